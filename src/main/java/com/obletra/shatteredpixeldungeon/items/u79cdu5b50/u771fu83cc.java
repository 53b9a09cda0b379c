/*
 * Handles the same seven action strings after the parent's execute: "砸" puts Ooze on the hero, "闻"
 * removes Vertigo, "舔" removes Weakness, "尝" eats the item and removes Poison, "听" only costs a
 * time unit and logs, and "扔" and "放" throw and drop it.
 */
package com.obletra.shatteredpixeldungeon.items.u79cdu5b50;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Ooze;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class u771fu83cc extends u6838u5fc3 {
    public u771fu83cc(){
        super(0);
        image=ItemSpriteSheet.DG50;
    }
    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        // Checked after the parent's execute; if freeze or shatter is set, every action below is
        // skipped.
        if (freeze||shatter)
            return;
        if (action.equals("砸")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            // The one action here that harms the hero; Ooze is applied with no duration argument,
            // and the item stays in the backpack.
            Buff.affect(hero, Ooze.class);
            GLog.w(Messages.get(this,"砸"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("听")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this,"听"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("闻")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            Buff.detach(hero,Vertigo.class);
            GLog.w(Messages.get(this,"闻"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("舔")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            Buff.detach(hero,Weakness.class);
            GLog.w(Messages.get(this,"舔"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        } else if (action.equals("扔")){
            doThrow(hero);
        }else if (action.equals("放")){
            doDrop(hero);
        }else if (action.equals("尝")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            // Poison is lifted after the item leaves the backpack; unlike the Vertigo and Weakness
            // cures, this one uses up the item.
            Buff.detach(hero,Poison.class);
            GLog.w(Messages.get(this,"尝"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }
    }
}
