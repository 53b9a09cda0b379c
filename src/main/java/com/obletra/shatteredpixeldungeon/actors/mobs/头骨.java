/*
 * A flying mob whose stats scale with the hero's level at the moment it is created. Each landed
 * attack sets off random bomb blasts on and around its own cell and may summon another 头骨 at a
 * random respawn cell. Death drops a u7070 on top of the inherited handling.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u7070;
import com.obletra.shatteredpixeldungeon.items.ReturnBones;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class 头骨 extends 老鼠 {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.头骨.class;

        // For a level-10 hero this gives 30 HP, 10 defense, 10 EXP and, through attackSkill, 40
        // accuracy. The values are fixed when the instance is created.
        HP = HT = Dungeon.hero.lvl * 3;
        defenseSkill =Dungeon.hero.lvl * 1;
        EXP = Dungeon.hero.lvl;
        flying = true;

        baseSpeed = 1;

        loot = new ReturnBones();
        lootChance = 0.049612522f;
    }
    
    @Override
    public int attackProc( Char enemy, int damage ) {
        damage = super.attackProc( enemy, damage );
        //自爆
        Bomb bomb = new Bomb();
        // NEIGHBOURS9 includes its own cell, and each of the nine cells gets an independent 1-in-3
        // blast from the same Bomb.
        for (int i : PathFinder.NEIGHBOURS9) {
            int cell = pos + i;
            if (Random.Int(3) == 0) {
                bomb.explode(cell);
            }
        }
        yell(Messages.get(this, "爆炸"));
        Sample.INSTANCE.play("第二炸弹.mp3",1);
        Sample.INSTANCE.play("第零炸弹.mp3",1);

        // A summon needs the post-proc damage to be at least HT, at most 10 mobs on the level, and
        // a 1-in-9 roll.
        if ((HT <=damage)&& (Dungeon.level.mobs.size()<=10)&&(Random.Int(9)==0)){
                //召唤
                头骨 spawn = new 头骨();
                spawn.pos = Dungeon.level.randomRespawnCell();
                GameScene.add(spawn);
        }

        return damage;
    }


    
    @Override
    public int attackSkill( Char target ) {
        return Dungeon.hero.lvl * 4;
    }
    
    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.hero.lvl*1, Dungeon.hero.lvl*0);
    }
    
    @Override
    public int damageRoll() {
        // Both bounds are 0, so the rolled damage is 0.
        return Random.NormalIntRange( Dungeon.hero.lvl *0, Dungeon.hero.lvl *0);
    }
    @Override
    public void die( Object cause ) {

        super.die( cause );
        // Always drops a u7070 on its cell after the inherited death handling.
        Dungeon.level.drop(new u7070(), pos).sprite.drop();

    }
    
}
