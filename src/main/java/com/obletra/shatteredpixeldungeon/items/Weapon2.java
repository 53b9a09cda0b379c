package com.obletra.shatteredpixeldungeon.items;

/**
 * Abstract Itemu9644u5c5e with no members, so subclasses inherit only Itemu9644u5c5e behaviour.
 */
public abstract class Weapon2 extends Itemu9644u5c5e {

}
