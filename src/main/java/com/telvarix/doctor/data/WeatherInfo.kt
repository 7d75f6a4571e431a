package com.telvarix.doctor.data

/** One entry of GeoDeWeather's lives list; nothing reads its fields. */
class WeatherInfo
