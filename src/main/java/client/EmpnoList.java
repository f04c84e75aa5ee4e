/*
 * Holds a list of employee numbers so a JSP page can read it through getList.
 */
package client;

import java.util.ArrayList;

public class EmpnoList
{
	ArrayList list = null;
	
	public java.util.ArrayList getList()
	{
		return list;
	}
	
	public void setList(java.util.ArrayList newList)
	{
		list = newList;
	}
}
