/*
 * Drinking it identifies the kind and asks the current level for up to five new mobs. Each one is
 * placed at a cell returned by randomRespawnCell and added to the scene, and a warning is logged
 * afterwards. It sells for 30 per potion and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * 刷怪 (the spawning potion): drunk, it brings 5 of the level's mobs onto the level, each at a
 * free cell out of the hero's sight. A level with no mobs of its own gets none.
 */
public class u5237u602a extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 24;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        // Each pass asks for one mob. A null from createMob ends the loop, so fewer than five may
        // appear, and none if the very first call returns null.
        for (int i = 0; i < 5; i++) {
            Mob mob = Dungeon.level.createMob();
            if (mob == null) {
                break;
            }
            // The position comes from the level before the mob is added to the scene.
            mob.pos = Dungeon.level.randomRespawnCell();
            GameScene.add( mob );
        }
        // The warning is logged even when no mob was created.
        GLog.w( Messages.get( this, "spawn" ) );
    }

    @Override
    public int price() {
        return 30 * quantity;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }
}
