package com.fenvaro.jpweatherinfo.japan.report.parse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This subclass captures List<Object> as a generic type that survives erasure for
 * TypeToken-based parsing.
 */
class ObjectListTypeToken extends TypeToken<List<Object>> {}
