/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.Gravity (showcaseview), which no
 * registry here serves. center: the guide's text box is centred on its target.
 */
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Declares only center; no other placement value exists.
 */
public enum Gravity {
    center
}
