<html>
<head><title>Employee created</title></head>
<body>
<h1>Employee ${param.empno} was created.</h1>
<a href="index.html">Back</a>
</body>
</html>
