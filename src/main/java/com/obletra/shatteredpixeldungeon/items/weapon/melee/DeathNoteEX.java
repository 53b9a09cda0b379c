/*
 * Defines a stronger version of the death-note weapon. It kills any target the hero hits, but
 * kills the hero when their HP is at or below a fifth of their max HP. Each actproc also releases
 * a FogBlob at the hero's cell, scaled by depth. Unlike DeathNote, it has fixed positive damage
 * and defense.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.FogBlob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.DeathBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class DeathNoteEX extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DG910;

        tier = 10;

        bones = false;

        defaultAction = "DROP";

        cursedKnown = true;
        levelKnown = true;
        // Its reach is 2, one less than DeathNote's 3.
        RCH = 2;
        unique = true;

    }

    public int STRReq(int lvl) {
        // This method has no @Override here, but it still returns a flat 13 at every level.
        return 13 ;
    }
    public boolean actproc(){
        Char hero = Dungeon.hero;
        // This uses a fifth rather than a tenth, so with HT 100 the hero dies at HP 20 or less
        // instead of 10.
        if(  hero.HT / 5 >= hero.HP){
            Dungeon.hero.die(this);
        }
        Hero hero1 = Dungeon.hero;
        // The fog amount grows with depth: at depth 4 the blob is seeded with 4*30 = 120.
        GameScene.add(Blob.seed(hero1.pos, Dungeon.depth * 30, FogBlob.class));
        hero1.ready = false;
        return super.actproc();
    }
    @Override
    public int defenseFactor(Char owner) {
        return 5;
    }

    @Override
    public int max(int lvl) {
        // Both min and max are 10, so the rolled damage is always 10 regardless of level.
        return 10;
    }

    @Override
    public int min(int lvl) {

        return 10;
    }

    @Override
    public int proc( Char attacker, Char defender, int damage){
        if(Dungeon.hero == attacker) {
            // This is the same instant kill as DeathNote: it only happens when the hero attacks,
            // and the defender dies before the parent's proc runs.
            GLog.n( Messages.get(this,"deathnote", defender.name));
            Buff.affect(defender, DeathBuff.class);
            defender.die(attacker);
        }
        return super.proc(attacker, defender, damage);
    }
   @Override
    public int price() {
        // Level 1, for example, gives 100+615 = 715.
        return level * 100 + 615;
    }

}
