package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

/**
 * The exploding allied spirit that a HAKAYO1 hero's kills of DeathDropMobs may call up: the
 * 爆炸小神灵, which bursts around itself on its first hit.
 */
public class ExplodingSpiritNpc extends 爆炸小神灵 {
}
