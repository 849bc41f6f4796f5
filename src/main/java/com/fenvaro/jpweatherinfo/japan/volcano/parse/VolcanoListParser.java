package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so the generic List<Object> type survives erasure and can be read at runtime by the
 * TypeToken machinery.
 */
class VolcanoListParser extends TypeToken<List<Object>>
{
}
