package com.obletra.shatteredpixeldungeon.actors.hero;

/**
 * The fire stone an INFINITEFLAMESOUL hero gets from each DeathDropMob kill: thrown, it sets off a
 * firebomb where it lands, as 魔术师之红 does.
 */
public class FirebombRunestone extends 魔术师之红 {
}
