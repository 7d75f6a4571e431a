package com.telvarix.doctor.data

/** One entry of GeoDeWeather's forecasts list; nothing reads its fields. */
class WeatherFeature
