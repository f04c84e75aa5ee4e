package com.db2int.ejb;

import com.db2int.common.EmployeeInfo;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * Remote interface of the AccessEmployee session bean.
 */
public interface AccessEmployee extends EJBObject
{
	public void createEmployee(EmployeeInfo employee) throws RemoteException, SQLException;

	/** @return the employee with this number, or null if there is none */
	public EmployeeInfo getEmployeeInfo(String empNo) throws RemoteException, SQLException;

	/** @return every EMPNO, as Strings */
	public ArrayList getEmpNoList() throws RemoteException, SQLException;

	/** @return the EmployeeInfo of each employee of dept whose salary is at least minSalary */
	public ArrayList getEmployeeByDept(String minSalary, String dept) throws RemoteException, SQLException;
}
