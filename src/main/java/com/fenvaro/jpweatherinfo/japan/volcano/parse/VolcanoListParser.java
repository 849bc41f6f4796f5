package com.fenvaro.jpweatherinfo.japan.volcano.parse;

import df.TypeReference;

import java.util.List;

/**
 * Subclassed so the generic List<Object> type survives erasure and can be read at runtime by the
 * TypeReference machinery.
 */
class VolcanoListParser extends TypeReference<List<Object>>
{
}
