/*
 * Reading shows a status text and a message over the hero, raises STR by 1, attaches a Healing
 * buff sized from the hero's HT and adds 5 to HTBoost. It then marks the type known and plays the
 * read animation.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Healing;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 补血 extends Scroll {
    {
        image = ItemSpriteSheet.DG903;
        initials = 28;
    }

    @Override
    public void doRead() {


        SpellSprite.show(Dungeon.hero, 0);
        Sample.INSTANCE.play("snd_read.mp3", 1.0F);

        Invisibility.dispel();

        Dungeon.hero.sprite.showStatus(6697932, Messages.get(this, "灵力"));
        GLog.i(Messages.get(this, "补血", Dungeon.hero));
        Dungeon.hero.STR++;
        Healing heal = Buff.affect(Dungeon.hero, Healing.class);
        // The heal total is 80% of HT plus 14, truncated to int. For example, HT 20 gives 16+14 =
        // 30, and HT 21 gives 16.8+14 = 30.8, which is cast to 30.
        heal.healingLeft = (int)(.8f*Dungeon.hero.HT+14f);
        heal.percentHealPerTick = 0.25f;
        heal.flatHealPerTick = 0;
        // HTBoost is raised only after healingLeft has been computed, so any change this makes to
        // HT cannot enter this read's heal total.
        Dungeon.hero.HTBoost=Dungeon.hero.HTBoost+5;

        setKnown();

        readAnimation();
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
