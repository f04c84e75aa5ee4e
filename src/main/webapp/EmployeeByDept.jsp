<%@ page import="java.util.ArrayList,java.util.Iterator,com.db2int.common.EmployeeInfo" %>
<html>
<head><title>Employees by department</title></head>
<body>
<h1>Employees by department</h1>
<table border="1">
<tr><th>Employee No.</th><th>First name</th><th>Last name</th><th>Department</th><th>Salary</th></tr>
<%
	ArrayList empList = (ArrayList) request.getAttribute("EmployeeBeanList");
	for (Iterator i = empList.iterator(); i.hasNext(); ) {
		EmployeeInfo emp = (EmployeeInfo) i.next();
%>
<tr><td><%= emp.getEmpno() %></td><td><%= emp.getFirstName() %></td><td><%= emp.getLastName() %></td><td><%= emp.getWorkDept() %></td><td><%= emp.getSalary() %></td></tr>
<%	} %>
</table>
<a href="index.html">Back</a>
</body>
</html>
