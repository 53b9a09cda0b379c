package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The lunar war (月面战争): once the hero has killed too much, the moon people hunt him (Timer spawns
 * them) until he eats the strawberry cake.
 */
public class 月面战争 extends Buff {
}
