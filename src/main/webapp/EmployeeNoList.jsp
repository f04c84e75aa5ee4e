<%@ page import="java.util.Iterator,client.EmpnoList" %>
<html>
<head><title>Employee numbers</title></head>
<body>
<h1>Employee numbers</h1>
<ul>
<%
	EmpnoList list = (EmpnoList) request.getAttribute("EmpnoList");
	for (Iterator i = list.getList().iterator(); i.hasNext(); ) {
%>
<li><%= i.next() %></li>
<%	} %>
</ul>
<a href="index.html">Back</a>
</body>
</html>
