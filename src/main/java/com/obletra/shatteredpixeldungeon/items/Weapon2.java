package com.obletra.shatteredpixeldungeon.items;

/**
 * Abstract AccessoryItem with no members, so subclasses inherit only AccessoryItem behaviour.
 */
public abstract class Weapon2 extends AccessoryItem {

}
