<html>
<head><title>Employee</title></head>
<body>
<h1>Employee</h1>
<table border="1">
<tr><td>Employee No.</td><td>${EmployeeInfo.empno}</td></tr>
<tr><td>First name</td><td>${EmployeeInfo.firstName}</td></tr>
<tr><td>Middle initial</td><td>${EmployeeInfo.midInit}</td></tr>
<tr><td>Last name</td><td>${EmployeeInfo.lastName}</td></tr>
<tr><td>Department</td><td>${EmployeeInfo.workDept}</td></tr>
<tr><td>Phone No.</td><td>${EmployeeInfo.phoneNo}</td></tr>
<tr><td>Hire date</td><td>${EmployeeInfo.hireDate}</td></tr>
<tr><td>Job</td><td>${EmployeeInfo.job}</td></tr>
<tr><td>Education level</td><td>${EmployeeInfo.edLevel}</td></tr>
<tr><td>Sex</td><td>${EmployeeInfo.sex}</td></tr>
<tr><td>Birth date</td><td>${EmployeeInfo.birthDate}</td></tr>
<tr><td>Salary</td><td>${EmployeeInfo.salary}</td></tr>
<tr><td>Bonus</td><td>${EmployeeInfo.bonus}</td></tr>
<tr><td>Commission</td><td>${EmployeeInfo.comm}</td></tr>
</table>
<a href="index.html">Back</a>
</body>
</html>
