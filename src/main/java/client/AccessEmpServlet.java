/*
 * Routes each HTTP request to one of four employee operations, chosen by which action parameter is
 * present, and serves each through a remote enterprise bean. init looks up the bean home once
 * through JNDI and keeps it in accEmpHome, which all requests share. service then creates a fresh
 * bean instance per request and hands it to the chosen handler. Each handler stores its result in
 * a request attribute and forwards to a JSP view. On failure a handler fills an ErrorBean and
 * forwards to /ErrorPage.jsp through errorHandler; if that forward also fails, the failure is only
 * logged.
 */
package client;

import com.db2int.common.EmployeeInfo;
import com.db2int.ejb.AccessEmployee;
import com.db2int.ejb.AccessEmployeeHome;

import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AccessEmpServlet extends HttpServlet 
{

	private String accEmpContext = null;
	/**
	 * Name in the component's environment naming context that init looks up to find the bean home.
	 */
	private String accessEmpName = "java:comp/env/ejb/AccessEmployee";
	
	// Private variables for generating error messages.
	static String failureExists = "Create failure - employee already exists:";
	static String failureInternal = "Internal failure - could not access employee:";
	static String failureEmployee = "Invalid Employee Number";
	static String initError = "Error initializing Servlet.";

	// Home interface for the enterprise Bean
	private AccessEmployeeHome  accEmpHome = null;
	
	
	/**
	 * Runs once before any request is served, so the shared home is in place before service runs;
	 * a lookup failure is rethrown as ServletException so the container does not put the servlet
	 * into service.
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		try {
			// Create the Initial Context object and get easy entry access to the 
			// bean home to be shared by the servlet.
			Context ctx = new InitialContext();
			Object homeObject = ctx.lookup(accessEmpName);
			// narrow converts the looked-up remote reference to the home type as RMI-IIOP
			// requires, instead of relying on a plain Java cast.
			accEmpHome = (AccessEmployeeHome)PortableRemoteObject.narrow(homeObject, AccessEmployeeHome.class);
				
		}
		catch (NamingException e) {
			System.out.println("Servlet init naming exception");
			e.printStackTrace();
			throw new ServletException(e.getMessage());
		} catch (Exception e) {
			System.out.println("Servlet init failure");
			e.printStackTrace();
			throw new ServletException(e.getMessage());
		} 
	}

	/**
	 * Overriding service itself sends every HTTP method through this dispatch. Parameters are
	 * tested in a fixed order and the first match wins: a request carrying both QueryEmpByNo and
	 * CreateEmp runs only queryEmployee.
	 */
	public void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		
		boolean inputFlag = false;
		boolean createFlag = true;
		boolean duplicateFlag = false;
		AccessEmployee accEmp = null;
	
		// Create the EJB Bean	    
		try{
			// One bean instance per request, created from the shared home; if creation fails the
			// error is only logged and accEmp stays null for the handler.
			accEmp = accEmpHome.create();
		}catch(RemoteException e)
		{
			System.out.println("Remote Exception: fail to create the EJB");
			e.printStackTrace();
			
		}
		catch(Exception e)
		{
			System.out.println("Fail to create the EJB");
			e.printStackTrace();
		}
		
		// processing logic for AccessEmp
		
		if (req.getParameter("QueryEmpByNo") != null)
		{		
			queryEmployee(req, resp, accEmp);
  		}
  		else if (req.getParameter("ListEmpNo") != null)
  		{
  			showEmpnoList(req, resp, accEmp);	
  		}
  		else if (req.getParameter("FindEmpByDept") != null)
  		{
  			showEmpListByDept(req, resp, accEmp);
	  	}
	  	else if (req.getParameter("CreateEmp") != null)
		{
			createEmployee(req, resp, accEmp);
	  	}
	  	else
	  	{
			// Reached when none of the four action parameters is present.
			String msgLine = "Invalid input";
			ErrorBean err = new ErrorBean();
			err.setErrorMsg(msgLine);
			try{
		  		errorHandler(req,resp, err);
		  	}catch(Exception ex){
				System.out.println("Exception dispatching request to ErrorPage.jsp");
		  	}
		  return;
	  	}
	} 
		
	
	/**
	 * Copies every form field into an EmployeeInfo before calling the bean, so a single bad field
	 * stops the whole create. The error page then shows "Invalid input:" plus the exception
	 * message.
	 */
	private void createEmployee(HttpServletRequest req, HttpServletResponse resp, AccessEmployee accEmp)
	{
		EmployeeInfo empBean = new EmployeeInfo();
		
		// Get the values of employee data from the input, 
		// and assign the employee info to the setter function
		// in employee bean.
		try{
			empBean.setEmpno(req.getParameter("empno"));
			empBean.setFirstName(req.getParameter("firstname"));
			empBean.setMidInit(req.getParameter("midinit"));
			empBean.setLastName(req.getParameter("lastname"));
			empBean.setWorkDept(req.getParameter("workdept"));
			empBean.setPhoneNo(req.getParameter("phoneno"));		
			// A missing hiredate makes trim throw, and the catch below handles it; Date.valueOf
			// accepts only the yyyy-[m]m-[d]d form, so "2001-1-05" parses but "01/05/2001" throws.
			String dateStr =  req.getParameter("hiredate").trim();
			empBean.setHireDate(java.sql.Date.valueOf(dateStr));
			empBean.setJob(req.getParameter("job"));
			// parseShort throws NumberFormatException for text that is not a number or lies
			// outside -32768..32767.
			empBean.setEdLevel(Short.parseShort(req.getParameter("edlevel")));		
			empBean.setSex(req.getParameter("sex"));
			System.out.println("Sex: " + req.getParameter("sex"));		
			empBean.setBirthDate(java.sql.Date.valueOf(req.getParameter("birthdate")));
			// Money goes through double, and BigDecimal.valueOf uses the double's canonical
			// string, so "1234.5" becomes 1234.5 rather than the binary expansion.
			double money = Double.parseDouble(req.getParameter("salary"));
			empBean.setSalary(BigDecimal.valueOf(money));			
			money = Double.parseDouble(req.getParameter("bonus"));
			empBean.setBonus(BigDecimal.valueOf(money));
			money = Double.parseDouble(req.getParameter("comm"));
			empBean.setComm(BigDecimal.valueOf(money));			
			System.out.println("comm: " + money);		
		}
		catch (Exception e)
		{
			String msgLine = "Invalid input:" + e.getMessage();
			ErrorBean err = new ErrorBean();
			err.setErrorMsg(msgLine);
			e.printStackTrace();
		  	try{
				errorHandler(req,resp, err);	
		  	}catch(Exception ex){
				System.out.println("Exception dispatching request to ErrorPage.jsp");
		  	}	
			return;
		}
			
		
		
		// Reached only after every field parsed; the confirmation page is shown once the bean has
		// stored the employee.
		try
		{	
	    	accEmp.createEmployee(empBean); 
	    	dispatch("/CrtEmployeeMsg.jsp", req, resp);	
		}catch (Exception e)
		{
			String msgLine = "An error happened when creating the new Employee: " + e.getMessage();
			ErrorBean err = new ErrorBean();
			err.setErrorMsg(msgLine);
			try
			{
				errorHandler(req, resp, err);
		  	}catch(Exception ex)
		  	{
				System.out.println("Exception dispatching request to ErrorPage.jsp");
		  	}
	  	}
	    
	}
	
	
	/**
	 * Shows one employee chosen by the empNo parameter on /Employee.jsp under the attribute
	 * "EmployeeInfo". A missing number or a null record goes to the error page.
	 */
	private void queryEmployee(HttpServletRequest req, HttpServletResponse resp, AccessEmployee accEmp)
	{
		String empNo = req.getParameter("empNo");
		String messageLine = "";
		EmployeeInfo empData = null;
		
		try
		{
			empData = accEmp.getEmployeeInfo(empNo);

			if((empNo == null) || (empData == null))
			{
				messageLine = "Cannot retrieve the employee's info with emp No.: "+ empNo;
				ErrorBean err = new ErrorBean();
	        		err.setErrorMsg(messageLine);
				errorHandler(req, resp, err);
			}
			else
			{
						
				req.setAttribute("EmployeeInfo", empData);
				dispatch("/Employee.jsp", req, resp);	
			}
		}catch(Exception ex)
		{
			System.out.println("Failure to retrive Employee's info");
			ex.printStackTrace();
			messageLine = "Cannot retrieve the employee's info with emp No.: "+ empNo;
			ErrorBean err = new ErrorBean();
		      	err.setErrorMsg(messageLine);
		      	// Only the exception message goes into the stackTrace field, replacing its "N/A"
		      	// default.
		      	err.setStackTrace(ex.getMessage());
		      	try
		      	{
				errorHandler(req,resp, err);
		      	}catch(Exception e)
		      	{
				System.out.println("Exception dispatching request to ErrorPage.jsp");
		      	}
		}
	}
	

		
	

	/**
	 * Wraps the bean's employee-number list in an EmpnoList, which the view reads from the
	 * attribute "EmpnoList".
	 */
	private void showEmpnoList(HttpServletRequest req, HttpServletResponse resp, AccessEmployee accEmp)
	{
		EmpnoList list = new EmpnoList();
		
		try
		{
			ArrayList empList = accEmp.getEmpNoList();
			list.setList(empList);
			req.setAttribute("EmpnoList", list);
			dispatch("/EmployeeNoList.jsp", req, resp);	
		}catch(Exception e)
		{
			System.out.println("Failure to retrive the employee list:");
			e.printStackTrace();
			ErrorBean err = new ErrorBean();
			err.setErrorMsg("Cannot retrieve the employee list: " + e.getMessage());
			try{
				errorHandler(req, resp, err);
			}catch(Exception ex){
				System.out.println("Exception dispatching request to ErrorPage.jsp");
			}
		}
		
	}

	/**
	 * Passes MinSalary and WorkDept to the bean as raw strings, minimum salary first. The matching
	 * list is stored as "EmployeeBeanList" for /EmployeeByDept.jsp.
	 */
	private void showEmpListByDept(HttpServletRequest req, HttpServletResponse resp, AccessEmployee accEmp)
	{
		try
		{
			String dept = req.getParameter("WorkDept");
			String minSalary =  req.getParameter("MinSalary");
			ArrayList empList = accEmp.getEmployeeByDept(minSalary, dept);
			req.setAttribute("EmployeeBeanList", empList); 
			dispatch("/EmployeeByDept.jsp", req, resp);
		}catch(Exception e)
		{
			System.out.println("AccessEmpServlet: Failure to retrive the employee ");
			e.printStackTrace();
			ErrorBean err = new ErrorBean();
			err.setErrorMsg("Cannot retrieve the employees: " + e.getMessage());
			try{
				errorHandler(req, resp, err);
			}catch(Exception ex){
				System.out.println("Exception dispatching request to ErrorPage.jsp");
			}
		}
	
	}
	
	

	/**
	 * Server-side forward; the address is resolved against the web application's context root.
	 */
	private void dispatch(String address, HttpServletRequest request, HttpServletResponse response)
	  	throws ServletException, IOException 
	{
    		RequestDispatcher dispatcher =
    		getServletContext().getRequestDispatcher(address);
    		dispatcher.forward(request, response);
  	}

	/**
	 * Exposes the error under the attribute name "ErrorBean", which /ErrorPage.jsp reads.
	 */
	private void errorHandler(HttpServletRequest req,HttpServletResponse resp, ErrorBean err)
		throws ServletException, IOException 
	{
    		req.setAttribute("ErrorBean", err);
    		dispatch("/ErrorPage.jsp",req,resp);
  	}

	
	
	/**
	 * Returns the GenericServlet default, an empty string.
	 */
	public String getServletInfo() 
	{
		        return super.getServletInfo();
	}
	
	
	
	
	
	
}
