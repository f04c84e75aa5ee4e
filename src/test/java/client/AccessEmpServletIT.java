/*
 * Deploys target/AccessEmp.war once per class into an embedded TomEE container on a random HTTP
 * port. It then drives the servlet with plain GET requests and checks the returned HTML as text.
 * The tests share one deployment and one database and expect seeded employees 000010 to 000040.
 * createdEmployeeIsFoundByNumber adds 000070 to that same data.
 */
package client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AccessEmpServletIT
{
	private static Container container;
	private static String base;

	@BeforeClass
	public static void deploy() throws Exception
	{
		Configuration config = new Configuration().randomHttpPort();
		container = new Container(config);
		container.deploy("AccessEmp", new File("target/AccessEmp.war"));
		// The port is only known after randomHttpPort has chosen it, so the base URL is built here
		// rather than as a constant.
		base = "http://localhost:" + config.getHttpPort() + "/AccessEmp/";
	}

	@AfterClass
	public static void undeploy()
	{
		container.close();
	}

	private static String page(String path) throws Exception
	{
		// The "\A" delimiter makes Scanner return the whole response body as a single token.
		return new Scanner(new URL(base + path).openStream(), "UTF-8").useDelimiter("\\A").next();
	}

	/**
	 * Every field is fixed except the number and hire date, so a test can pick an existing number
	 * or an empty date to force a failure.
	 */
	private static String create(String empNo, String hireDate) throws Exception
	{
		return page("AccessEmpServlet?CreateEmp=Create&empno=" + empNo + "&firstname=NEWHIRE&midinit=Q&lastname=PERSON"
			+ "&workdept=C01&phoneno=1500&hiredate=" + hireDate + "&job=CLERK&edlevel=15&sex=F&birthdate=1990-04-05"
			+ "&salary=40000.5&bonus=100&comm=50");
	}

	@Test
	public void entryPageHoldsTheFourForms() throws Exception
	{
		String html = page("");
		// Splitting on "<form" yields one more piece than there are forms: four forms give 5.
		assertEquals(5, html.split("<form").length);
		String names = "QueryEmpByNo empNo ListEmpNo FindEmpByDept WorkDept MinSalary CreateEmp empno firstname midinit"
			+ " lastname workdept phoneno hiredate job edlevel sex birthdate salary bonus comm";
		for (String name : names.split(" "))
		{
			assertTrue(name, html.contains("name=\"" + name + "\""));
		}
	}

	@Test
	public void queryShowsTheEmployee() throws Exception
	{
		String html = page("AccessEmpServlet?QueryEmpByNo=Query&empNo=000020");
		assertTrue(html, html.contains("MORANDI") && html.contains("1978-02-02") && html.contains("94250.00"));
	}

	@Test
	public void listShowsEveryNumber() throws Exception
	{
		String html = page("AccessEmpServlet?ListEmpNo=List");
		// i from 1 to 4 builds 000010, 000020, 000030 and 000040.
		for (int i = 1; i <= 4; i++)
		{
			assertTrue(html, html.contains("0000" + i + "0"));
		}
	}

	@Test
	public void findByDeptKeepsTheDepartmentAboveTheFloor() throws Exception
	{
		String html = page("AccessEmpServlet?FindEmpByDept=Find&WorkDept=B01&MinSalary=30000");
		assertTrue(html, html.contains("000020") && html.contains("000030"));
		// 000040 and 000010 must be left out, either by department or by the 30000 floor.
		assertFalse(html, html.contains("000040") || html.contains("000010"));
	}

	@Test
	public void createdEmployeeIsFoundByNumber() throws Exception
	{
		assertTrue(create("000070", "2020-02-03").contains("000070 was created"));
		assertTrue(page("AccessEmpServlet?QueryEmpByNo=Query&empNo=000070").contains("NEWHIRE"));
	}

	@Test
	public void noActionIsInvalidInput() throws Exception
	{
		assertTrue(page("AccessEmpServlet").contains("Invalid input"));
	}

	@Test
	public void errorsGoToTheErrorPage() throws Exception
	{
		assertTrue(page("AccessEmpServlet?QueryEmpByNo=Query&empNo=999999")
			.contains("Cannot retrieve the employee's info with emp No.: 999999"));
		assertTrue(page("AccessEmpServlet?FindEmpByDept=Find&WorkDept=B01&MinSalary=abc")
			.contains("Cannot retrieve the employees"));
		// An empty hiredate makes the servlet report invalid input instead of reaching the insert.
		assertTrue(create("000080", "").contains("Invalid input:"));
		// 000010 already exists in the seed data, so this insert fails and the error page is
		// shown.
		assertTrue(create("000010", "2020-02-03").contains("An error happened when creating the new Employee"));
	}
}
