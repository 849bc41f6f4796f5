package com.fenvaro.jpweatherinfo.japan.report.parse;

import df.TypeReference;

import java.util.List;

/**
 * This subclass captures List<Object> as a generic type that survives erasure for
 * TypeReference-based parsing.
 */
class ObjectListTypeToken extends TypeReference<List<Object>> {}
