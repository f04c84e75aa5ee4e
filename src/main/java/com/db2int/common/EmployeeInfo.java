/*
 * Carries the fourteen column values of one employee as a Serializable value object, with one
 * getter and one setter per field and no checks. That lets it cross the remote interface, and lets
 * it be filled from or written to a JDBC statement one column at a time.
 */
package com.db2int.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

/**
 * One row of the EMPLOYEE table, handed between the servlet and the AccessEmployee bean.
 */
public class EmployeeInfo implements Serializable
{
	/**
	 * Key used by the single-employee lookup and by the insert; nothing here forbids null or a
	 * duplicate.
	 */
	private String empno;
	private String firstName;
	private String midInit;
	private String lastName;
	private String workDept;
	private String phoneNo;
	/**
	 * Kept as java.sql.Date so the bean can pass it straight to setDate and take it from getDate
	 * without conversion; birthDate works the same way.
	 */
	private Date hireDate;
	private String job;
	/**
	 * A primitive short, so it is 0 until set and cannot hold null; a NULL column read through
	 * getShort also arrives as 0.
	 */
	private short edLevel;
	private String sex;
	private Date birthDate;
	/**
	 * BigDecimal keeps exact decimal amounts such as 94250.00, and unlike edLevel may be null;
	 * bonus and comm follow the same rule.
	 */
	private BigDecimal salary;
	private BigDecimal bonus;
	private BigDecimal comm;

	public String getEmpno()
	{
		return empno;
	}

	public void setEmpno(String newEmpno)
	{
		empno = newEmpno;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String newFirstName)
	{
		firstName = newFirstName;
	}

	public String getMidInit()
	{
		return midInit;
	}

	public void setMidInit(String newMidInit)
	{
		midInit = newMidInit;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String newLastName)
	{
		lastName = newLastName;
	}

	public String getWorkDept()
	{
		return workDept;
	}

	public void setWorkDept(String newWorkDept)
	{
		workDept = newWorkDept;
	}

	public String getPhoneNo()
	{
		return phoneNo;
	}

	public void setPhoneNo(String newPhoneNo)
	{
		phoneNo = newPhoneNo;
	}

	public Date getHireDate()
	{
		return hireDate;
	}

	public void setHireDate(Date newHireDate)
	{
		hireDate = newHireDate;
	}

	public String getJob()
	{
		return job;
	}

	public void setJob(String newJob)
	{
		job = newJob;
	}

	public short getEdLevel()
	{
		return edLevel;
	}

	public void setEdLevel(short newEdLevel)
	{
		edLevel = newEdLevel;
	}

	public String getSex()
	{
		return sex;
	}

	public void setSex(String newSex)
	{
		sex = newSex;
	}

	public Date getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(Date newBirthDate)
	{
		birthDate = newBirthDate;
	}

	public BigDecimal getSalary()
	{
		return salary;
	}

	public void setSalary(BigDecimal newSalary)
	{
		salary = newSalary;
	}

	public BigDecimal getBonus()
	{
		return bonus;
	}

	public void setBonus(BigDecimal newBonus)
	{
		bonus = newBonus;
	}

	public BigDecimal getComm()
	{
		return comm;
	}

	public void setComm(BigDecimal newComm)
	{
		comm = newComm;
	}
}
