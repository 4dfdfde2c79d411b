/*
 * Declares an empty final class with no fields or methods, so it carries no behavior of its own.
 */
package com.taltaro.milinea;

public final class GuaGuasLPAApplication_ComponentTreeDeps {
}
