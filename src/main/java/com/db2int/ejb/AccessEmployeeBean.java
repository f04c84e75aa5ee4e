/*
 * Runs the employee operations against the EMPLOYEE table and keeps no state between calls. Each
 * public method opens its own JDBC connection through getConnection, runs one prepared statement
 * and closes the connection in a finally block, whether the statement succeeds or throws. Rows are
 * turned into objects by toEmployeeInfo, which depends on the column order fixed in COLUMNS.
 * SQLExceptions reach the caller unchanged.
 */
package com.db2int.ejb;

import com.db2int.common.EmployeeInfo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import util.ConfigInfo;

public class AccessEmployeeBean implements SessionBean
{
	/**
	 * This order fixes the parameter indexes in createEmployee and the column indexes in
	 * toEmployeeInfo, so reordering it without changing both would put values into the wrong
	 * fields.
	 */
	private static final String COLUMNS = "EMPNO, FIRSTNME, MIDINIT, LASTNAME, WORKDEPT, PHONENO, HIREDATE, "
		+ "JOB, EDLEVEL, SEX, BIRTHDATE, SALARY, BONUS, COMM";

	/**
	 * These callbacks are empty because the bean holds no fields or open resources between calls.
	 */
	public void ejbCreate() {}
	public void ejbRemove() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void setSessionContext(SessionContext ctx) {}

	public void createEmployee(EmployeeInfo emp) throws SQLException
	{
		Connection con = getConnection();
		try
		{
			// Fourteen placeholders, one per name in COLUMNS, bound in that order below.
			PreparedStatement stmt = con.prepareStatement("INSERT INTO EMPLOYEE (" + COLUMNS
				+ ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			stmt.setString(1, emp.getEmpno());
			stmt.setString(2, emp.getFirstName());
			stmt.setString(3, emp.getMidInit());
			stmt.setString(4, emp.getLastName());
			stmt.setString(5, emp.getWorkDept());
			stmt.setString(6, emp.getPhoneNo());
			stmt.setDate(7, emp.getHireDate());
			stmt.setString(8, emp.getJob());
			// Always binds a number, 0 if the caller never set it.
			stmt.setShort(9, emp.getEdLevel());
			stmt.setString(10, emp.getSex());
			stmt.setDate(11, emp.getBirthDate());
			stmt.setBigDecimal(12, emp.getSalary());
			stmt.setBigDecimal(13, emp.getBonus());
			stmt.setBigDecimal(14, emp.getComm());
			stmt.executeUpdate();
		}
		finally
		{
			// Runs on a failed insert too, such as an EMPNO that already exists, so the
			// SQLException leaves only after the connection is released.
			con.close();
		}
	}

	public EmployeeInfo getEmployeeInfo(String empNo) throws SQLException
	{
		Connection con = getConnection();
		try
		{
			PreparedStatement stmt = con.prepareStatement("SELECT " + COLUMNS + " FROM EMPLOYEE WHERE EMPNO = ?");
			stmt.setString(1, empNo);
			ResultSet rs = stmt.executeQuery();
			// Only the first row is read; no match gives null rather than an exception.
			return rs.next() ? toEmployeeInfo(rs) : null;
		}
		finally
		{
			con.close();
		}
	}

	public ArrayList getEmpNoList() throws SQLException
	{
		Connection con = getConnection();
		try
		{
			// Sorted by number, so 000010 comes before 000020.
			ResultSet rs = con.prepareStatement("SELECT EMPNO FROM EMPLOYEE ORDER BY EMPNO").executeQuery();
			ArrayList list = new ArrayList();
			while (rs.next())
			{
				list.add(rs.getString(1));
			}
			return list;
		}
		finally
		{
			con.close();
		}
	}

	public ArrayList getEmployeeByDept(String minSalary, String dept) throws SQLException
	{
		Connection con = getConnection();
		try
		{
			PreparedStatement stmt = con.prepareStatement("SELECT " + COLUMNS
				+ " FROM EMPLOYEE WHERE WORKDEPT = ? AND SALARY >= ? ORDER BY EMPNO");
			stmt.setString(1, dept);
			// A non-numeric minSalary such as "abc" throws NumberFormatException here, before the
			// query runs; the finally block still closes the connection.
			stmt.setBigDecimal(2, new BigDecimal(minSalary));
			ResultSet rs = stmt.executeQuery();
			ArrayList list = new ArrayList();
			while (rs.next())
			{
				list.add(toEmployeeInfo(rs));
			}
			return list;
		}
		finally
		{
			con.close();
		}
	}

	/**
	 * Reads the row the caller has already moved to with next(), by position in COLUMNS order.
	 */
	private EmployeeInfo toEmployeeInfo(ResultSet rs) throws SQLException
	{
		EmployeeInfo emp = new EmployeeInfo();
		emp.setEmpno(rs.getString(1));
		emp.setFirstName(rs.getString(2));
		emp.setMidInit(rs.getString(3));
		emp.setLastName(rs.getString(4));
		emp.setWorkDept(rs.getString(5));
		emp.setPhoneNo(rs.getString(6));
		emp.setHireDate(rs.getDate(7));
		emp.setJob(rs.getString(8));
		emp.setEdLevel(rs.getShort(9));
		emp.setSex(rs.getString(10));
		emp.setBirthDate(rs.getDate(11));
		emp.setSalary(rs.getBigDecimal(12));
		emp.setBonus(rs.getBigDecimal(13));
		emp.setComm(rs.getBigDecimal(14));
		return emp;
	}

	/**
	 * Loads the driver class named by jdbcDriver on every call and then opens a fresh connection
	 * from the configured URL, user and password. A missing class becomes an unchecked
	 * EJBException, since this method may only throw SQLException.
	 */
	private Connection getConnection() throws SQLException
	{
		ConfigInfo config = ConfigInfo.getReference();
		try
		{
			// Tomcat does not register a driver of WEB-INF/lib
			Class.forName(config.getString("jdbcDriver"));
		}
		catch (ClassNotFoundException e)
		{
			throw new EJBException(e);
		}
		return DriverManager.getConnection(config.getString("jdbcUrl"), config.getString("jdbcUser"),
			config.getString("jdbcPassword"));
	}
}
