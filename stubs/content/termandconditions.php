<html><body><h1>Terms and conditions</h1><p>Stand-in page of the content server.</p></body></html>
