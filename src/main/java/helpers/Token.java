/*
 * A BaseToken subtype that adds no members.
 */
package helpers;

import base.BaseToken;

public interface Token extends BaseToken {}
