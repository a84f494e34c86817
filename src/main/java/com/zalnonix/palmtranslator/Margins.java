/*
 * AutoValue base for four float edges; copyOf makes a snapshot of a MutableEdges as an AutoEdges
 * by reading its left, top, right and bottom fields.
 */
package com.zalnonix.palmtranslator;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Margins implements Edges{

  /**
   * Any Edges that is not a MutableEdges makes the cast throw ClassCastException.
   */
  public static Edges copyOf(Edges edges) {
    return new AutoEdges(((MutableEdges) edges).left, ((MutableEdges) edges).top, ((MutableEdges) edges).right, ((MutableEdges) edges).bottom);
  }

  @Override
  public abstract float top();

  @Override
  public abstract float right();

  public abstract float bottom();

  @Override
  public abstract float left();
}
