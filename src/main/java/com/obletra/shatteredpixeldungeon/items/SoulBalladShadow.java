/*
 * Unique item with the same sprite and glow as SoulBallad that does all its work in doPickUp.
 * Picking it up costs the hero a turn, spawns a RespawningMiniBoss next to the hero, flashes the
 * screen and plays the same sound and message as SoulBallad. super.doPickUp is never called and
 * the method always returns true, so the shown code never places the item in a bag.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.RespawningMiniBoss;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * Acts on pickup instead of through an action. Picking it up spawns a RespawningMiniBoss beside
 * the hero.
 */
public class SoulBalladShadow extends Itemu9644u5c5e {

    {

        stackable = false;
        image = ItemSpriteSheet.DG642;

        unique = true;
    }

    @Override
    public boolean doPickUp(Hero hero){

        // Turn handling comes first: ready is cleared, the operate animation plays, one turn is
        // spent and hero.next() is called. All of this happens before the mini boss is created.
        hero.ready = false;
        hero.sprite.operate( hero.pos );

        hero.spend(1 );

        hero.next();
        RespawningMiniBoss npc = new RespawningMiniBoss();
        // Placed on a free cell beside the hero; with none free, where the boss itself respawns.
        npc.pos = hero.pos;
        // Each free neighbour overwrites npc.pos, so the last free cell in NEIGHBOURS8 order is
        // kept, not the first. NEIGHBOURS8 holds no zero offset, so any free neighbour moves
        // npc.pos off the hero's cell.
        for (int n : PathFinder.NEIGHBOURS8) {
            if (Dungeon.level.freeCell( hero.pos + n )) npc.pos = hero.pos + n;
        }
        if (npc.pos == hero.pos) npc.pos = Dungeon.level.randomRespawnCell();
        GameScene.add( npc );

        // Sixty flash calls with the same color argument, the same count as in SoulBallad.execute.
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);
        GameScene.flash(0x222222);

        Sample.INSTANCE.play( "第五炸弹.mp3", 1f);
        GLog.w( Messages.get(this, "镇魂曲正在安静地演奏着") );


        // true is returned in every case, although this method adds the item to no bag.
        return true;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        // The same glow as SoulBallad: a new Glowing with 0x000000 and 1.5f on every call.
        return new ItemSprite.Glowing( 0x000000, 1.5f );
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

}
