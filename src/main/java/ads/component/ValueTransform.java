/*
 * Serializable abstract base that exposes a value and maps it.
 */
package ads.component;

import java.io.Serializable;

public abstract class ValueTransform implements Serializable {


  public abstract Object getValue();


  public abstract ValueTransform map(Mapping t);
}
