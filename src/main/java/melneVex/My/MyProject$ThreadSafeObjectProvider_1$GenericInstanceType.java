/*
 * Empty subclass of GenericInstanceType that adds no members of its own.
 */
package melneVex.My;

import system.GenericInstanceType;

public class MyProject$ThreadSafeObjectProvider_1$GenericInstanceType
  extends GenericInstanceType
  implements Cloneable
{}
