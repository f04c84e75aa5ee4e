package com.db2int.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the AccessEmployee session bean.
 */
public interface AccessEmployeeHome extends EJBHome
{
	public AccessEmployee create() throws CreateException, RemoteException;
}
