var array = new Array();
var num = 0;
array[num++] = ["1", "/jma/press/2403/01a/kaiyo.html", "6", "3", "1", "Ocean temperatures in February"]
array[num++] = ["2", "https://www.example.org/report/volcano.pdf", "6", "2", "28", "Volcanic activity review"]
array[num++] = ["3", "/jma/press/2402/27a/rain.html", "6", "2", "27", "Heavy rain outlook"]
array[num++] = ["4", "/jma/press/2402/26a/snow.html", "6", "2", "26", "Snow in the north"]
array[num++] = ["5", "/jma/press/2402/20a/tsunami.html", "6", "2", "20", "Tsunami drill"]
