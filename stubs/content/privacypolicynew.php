<html><body><h1>Privacy policy</h1><p>Stand-in page of the content server.</p></body></html>
