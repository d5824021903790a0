/*
 * Represents a name that sorts by its spelled form. The name constructor stores the string
 * Cn2Spell.getPinYin returns, plus its first character uppercased. compareTo puts entries whose
 * letter is A to Z first, in case-insensitive spelled order, and all others, marked "#", at the
 * end.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.utils.Cn2Spell;

public class User implements Comparable<User> {

    private String name;
    private String pinyin;
    private String firstLetter;

    /**
     * Leaves name, pinyin and firstLetter null, so compareTo on such an object throws
     * NullPointerException at firstLetter.equals.
     */
    public User(){

    }

    public User(String name){
        this.name=name;
        this.pinyin= Cn2Spell.getPinYin(name);
        // Needs a non-empty pinyin, since substring(0, 1) throws on an empty string. A spelling
        // starting with "z" gives "Z"; one starting with "1" fails the [A-Z] test below and
        // becomes "#".
        this.firstLetter=pinyin.substring(0,1).toUpperCase();

        if(!firstLetter.matches("[A-Z]")){
            firstLetter="#";
        }
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(User o) {
        // Two "#" entries, or two lettered ones, fall through to the pinyin comparison, where "Li"
        // and "li" compare equal.
        if(this.firstLetter.equals("#") && !o.getFirstLetter().equals("#")){
            return 1;
        }else if(!this.firstLetter.equals("#") && o.getFirstLetter().equals("#")){
            return -1;
        }else{
            return pinyin.compareToIgnoreCase(o.getPinyin());
        }
    }
}
