/*
 * An immovable NPC that cannot be harmed and is immune to buffs and blobs. It consumes a RollPaper
 * to reset the hero's 粪便 and remove the Defecation buff. Without a RollPaper it only logs a
 * warning.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Defecation;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.RollPaper;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.WcSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class Toilet extends NPC {

    {
        spriteClass = WcSprite.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
        immunities.add(Buff.class);
        immunities.add(Blob.class);
    }

    @Override
    public boolean act() {
        throwItem();
        return super.act();
    }

    @Override
    public int defenseSkill( Char enemy ) {
        return 1000;
    }

    @Override
    public void damage( int dmg, Object src ) {}

    @Override
    public void add( Buff buff ) {}

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        String interA = Messages.get(this, "没有厕纸");

        if (Dungeon.hero.belongings.getItem(RollPaper.class) == null ) {
            GLog.w(interA);
        }

        // Fetched once and used for the detach below, while the condition repeats the getItem
        // lookup instead of testing this variable.
        Item toilet = Dungeon.hero.belongings.getItem(RollPaper.class);
        if (Dungeon.hero.belongings.getItem(RollPaper.class) != null ) {
            // The same sound is started three times in a row at full volume.
            Sample.INSTANCE.play("snd_bones.mp3", 1.0f);
            Sample.INSTANCE.play("snd_bones.mp3", 1.0f);
            Sample.INSTANCE.play("snd_bones.mp3", 1.0f);
            Hero hero = Dungeon.hero;
            // The 粪便 counter and the Defecation buff are both cleared first. Only then is the
            // RollPaper taken from the backpack and the message logged.
            hero.粪便 = 0;
            Buff.detach(hero, Defecation.class);
            toilet.detach(Dungeon.hero.belongings.backpack);

            interA = Messages.get(this, "上厕所");
            GLog.w(interA);
        }

        return false;
    }
}
