/*
 * Wraps an info code and message around nullable lists of forecasts and live entries.
 */
package com.telvarix.doctor.data

data class GeoDeWeather(
    var infocode: String?,
    var info: String?,
    var forecasts: ArrayList<WeatherFeature>?,
    var lives: ArrayList<WeatherInfo>?
)
