package com.obletra.shatteredpixeldungeon.items.potions;

/**
 * The lunar war potion as the shop sells it: the same potion as 月面战争药.
 */
public class MoonWarPotion extends u6708u9762u6218u4e89u836f {
}
