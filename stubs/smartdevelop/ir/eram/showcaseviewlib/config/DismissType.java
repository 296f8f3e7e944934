/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.DismissType (showcaseview), which no
 * registry here serves. anywhere: a tap anywhere on the guide dismisses it.
 */
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Declares only the anywhere constant; no other dismiss modes.
 */
public enum DismissType {
    anywhere
}
