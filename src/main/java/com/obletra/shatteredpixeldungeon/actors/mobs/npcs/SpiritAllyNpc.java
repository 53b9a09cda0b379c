package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

/**
 * The allied little spirit that a HAKAYO1 hero's kills of DeathDropMobs call up: the 小神灵, which
 * strikes once and is gone.
 */
public class SpiritAllyNpc extends 小神灵 {
}
