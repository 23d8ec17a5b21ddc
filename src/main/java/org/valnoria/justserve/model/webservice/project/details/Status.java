/*
 * Enumerates a project status from NONE through SIXTH. The ordinal order follows the declaration
 * order.
 */
package org.valnoria.justserve.model.webservice.project.details;

public enum Status {
  NONE,
  FIRST,
  SECOND,
  THIRD,
  FOURTH,
  FIFTH,
  SIXTH
}
