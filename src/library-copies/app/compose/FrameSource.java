/*
 * FrameClock subtype that declares no members of its own.
 */
package app.compose;

public interface FrameSource extends FrameClock {
}
