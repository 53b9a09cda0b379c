package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The Trojan asteroids (特洛伊小行星带). It lasts until cured (the strawberry cake). Only its presence is
 * read.
 */
public class u7279u6d1bu4f0au5c0fu884cu661fu5e26 extends Buff {
}
