<html>
<head><title>Error</title></head>
<body>
<h1>Error</h1>
<p>${ErrorBean.errorMsg}</p>
<p>Details: ${ErrorBean.stackTrace}</p>
<a href="index.html">Back</a>
</body>
</html>
