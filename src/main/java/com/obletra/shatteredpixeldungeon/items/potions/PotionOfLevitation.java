/*
 * Potion with two uses. Drinking it marks it known, grants the hero Levitation for 20 turns and
 * logs a message. Throwing it releases confusion gas at the target cell. It splashes, plays a
 * sound and marks itself known only when the hero can see that cell. It always reports itself
 * known and identified, and it cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class PotionOfLevitation extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 5;
    }
    @Override
    public void apply( Hero hero ) {
        setKnown();

        Buff.affect( hero, Levitation.class, 20f);
        GLog.i(Messages.get(this, "float"));
    }
    @Override
    public int price() {
        // Both branches give 30 per item, so a stack of 4 is priced at 120.
        return isKnown() ? 30 * quantity : 30 * quantity;
    }
    @Override
    public void shatter(int cell){
        if (Dungeon.level.heroFOV[cell]) {
            setKnown();
            splash(cell);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
        // Seeds 1000 confusion gas on the target cell alone, and does so even when the hero can't
        // see the cell.
        GameScene.add(Blob.seed(cell, 1000, ConfusionGas.class));
    }
    @Override
    public boolean isUpgradable(){
        return false;
    }
    @Override
    public boolean isIdentified(){
        return true;
    }
    @Override
    public boolean isKnown() {
        return true;
    }
}
