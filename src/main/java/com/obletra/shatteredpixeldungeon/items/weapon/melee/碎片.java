package com.obletra.shatteredpixeldungeon.items.weapon.melee;

/**
 * Shards (碎片): what smelting a weapon or armour ("RF") and many foes leave. They are the
 * ShardAttachment shards (ten make a stylus); the Forger takes 25 for a stone and the gloves 50
 * for a spell card.
 */
public class 碎片 extends ShardAttachment {
}
