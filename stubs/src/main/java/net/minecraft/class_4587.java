// Stand-in for the game's matrix stack; nothing is rendered here.
package net.minecraft;

public class class_4587 {
}
