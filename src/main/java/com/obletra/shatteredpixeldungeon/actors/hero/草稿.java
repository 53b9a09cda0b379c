/*
 * For a rogue hero, makes fifty separate 1-in-500 rolls in a row, one per numbered text key from
 * "rogue1" to "rogue50". Each roll that succeeds clears hero.ready and shows that key's localized
 * text over the hero's sprite. Heroes of any other class get nothing. The rolls do not depend on
 * one another, so one call can show several lines or none. On average one call shows 50/500 = 0.1
 * lines. The chance that at least one appears is 1 − (499/500)^50, which is about 9.5%.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.utils.Random;

/**
 * Has no fields. Every call works from Dungeon.hero as it stands at that moment, so instances
 * carry nothing between calls.
 */
public class 草稿 {

    /**
     * Its effect comes only from the random rolls and the hero's class. The int argument does not
     * change which lines can appear or how often.
     */
    public void activate( int value ) {
        //每句台詞各有五百分之一的機率顯示
        Hero hero = Dungeon.hero;

        // This is the only gate. Without it, every hero class would get the rogue lines.
        if (hero.heroClass == HeroClass.ROGUE) {

            // Random.Int(500) returns 0 to 499, so comparing with 0 gives exactly a 1/500 chance.
            // ready is cleared only inside a successful block. It ends up false if any of the
            // fifty fires and is left unchanged if none does.
            if ( Random.Int(500) == 0 ){ hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue1"));}
            // Each block makes a new roll and does not look at earlier results. Two lines can fire
            // in the same call, e.g. rogue2 and rogue7, and each calls showStatus in order.
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue2"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue3"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue4"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue5"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue6"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue7"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue8"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue9"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue10"));}

            // The blocks come in groups of ten. Each key's number matches its position, so the
            // text for "rogueN" must exist under this class in Messages.
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue11"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue12"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue13"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue14"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue15"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue16"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue17"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue18"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue19"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue20"));}

            // A new line needs a new block with the next key number. The chance of seeing any line
            // rises with the number of blocks.
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue21"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue22"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue23"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue24"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue25"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue26"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue27"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue28"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue29"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue30"));}

            // The keys keep the same pattern, "rogue" followed by the block's number.
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue31"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue32"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue33"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue34"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue35"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue36"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue37"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue38"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue39"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue40"));}

            // The last group, keys 41 to 50, behaves the same as the ones before it.
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue41"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue42"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue43"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue44"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue45"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue46"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue47"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue48"));}
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue49"));}
            // The final block. After it the method returns with no other effect on the hero.
            if ( Random.Int(500) == 0 ){  hero.ready = false;
                ((Char) hero).sprite.showStatus( CharSprite.DEFAULT, Messages.get(this, "rogue50"));}

        }

    }

}
