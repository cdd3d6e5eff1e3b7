/*
 * Draws a circular hue picker: a ring stroked with a sweep gradient around a filled center disc
 * that shows the current pick. A touch outside the center turns its angle around the view's middle
 * into a 0..1 position. That position is interpolated across the same color stops the ring's
 * shader uses, so the disc takes the ring's color in the finger's direction. A press that starts
 * on the center instead draws a halo: full strength while the finger stays inside, half alpha once
 * it leaves, until release or cancel. init must run before drawing or touch handling, since it
 * builds both paints and the stop array; both constructors call it. The class also exposes two
 * public static string tables, one of hex color codes and one of grouped color names.
 */
package com.lorsanix.android.tense.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorsanix.android.tense.questions.AppUtils;

public class ColorPickerView extends View
{
    /**
     * Stroke paint for the ring; its shader is the sweep gradient built in init, so the ring's
     * colors come from gradientColors.
     */
    private Paint ringPaint;
    /**
     * Carries the currently picked color and paints the center disc with it. onDraw briefly
     * switches it to a stroke at reduced alpha for the halo, then restores the fill style and the
     * color.
     */
    private Paint indicatorPaint;
    /**
     * The three sizes are static, so every instance shares them and each constructor call
     * overwrites them through init. The 50/50/16 values are raw pixels and hold only until the
     * first init replaces them with dp-based sizes.
     */
    private static int halfWidth = 50;
    private static int halfHeight = 50;
    private static int ringWidth = 16;
    /**
     * True from an ACTION_DOWN inside the center disc until ACTION_UP or ACTION_CANCEL; while set,
     * moves change the halo instead of the color.
     */
    private boolean centerPressed;
    /**
     * During a center press, tells whether the finger is still inside the disc; onDraw uses it to
     * pick the halo's alpha.
     */
    private boolean highlighted;
    /**
     * Color stops shared by the ring's shader and by interpColor, which keeps the touched color
     * equal to the drawn one. The first and last stops are the same, so the gradient meets itself
     * with no seam at angle 0.
     */
    private int[] gradientColors = null;
    /**
     * Public and static, so it can be read without a view instance.
     */
    public static String[] colorHexCodes =new String[] {"#000000FF","#FF0000","#FF5349","#FFB000","#FFFF00","#57D200","#008000","#00ACFF","#0000FF","#800080","#B5651D","#803300","#000000","#99FFCC","#FFCC00","#808080","#608CD0","#99CCFF","#FF00FF","#C80000","#FFCC99","#FFA6CC","#D2C700","#FFFFFF","#FF9900","#737000","#C0C0C0","#4D1A00","#008080","#F0FF6D","#FF9D5B","#C80000","#048C62","#BA067A","#FF9999","#666699","#33CCCC","#FFC1CC","#0066FF","#808000","#DA9100","#00FF00","#FFB000","#3C3CB6","#CC00FF","#FFCCFF","#DDDDB7","#999999","#B38B6D","#08ACA4","#9966CC","#6E7F80","#0070FF","#21ABCD","#32CD32","#66FF7F","#E5B73B","#E2E3E4","#FF007F","#ECD540","#0FC0FC","#746CCD","#3CD070","#A4C639","#F5EABC","#B8620F","#694848","#BFB29F","#E4CEC6","#F2B135","#CBC2BB","#33B5E5","#DA614E","#F3A8C7","#F6D990","#D2F4DD","#BEB490","#EDEAB2","#FFDB8C","#5588AB","#B29E9D","#E8E3D6","#907551","#FEF0D4","#BE2625","#CEB2AE","#6B621F","#FBFAF6","#9E7653","#581606","#C2C3C7","#543948","#F3E88E","#4DBD33","#629632","#397D02","#FEE5AC","#838B83","#CDE472","#414F12","#B3432B","#B3C95A","#E636FA","#754C78","#D66537","#D4E697","#53A869","#FFCC11","#D5B77A","#9932CC","#FFFF7E","#55141C","#8B668B","#FFFFAA","#BDA0CB","#872657","#435D36","#BE2625","#A2C93A","#B5509C","#8B3626","#A74CAB","#54632C","#B2101D","#ED3300","#FEA514","#085380","#3B5999","#D32322","#5CC15B","#FCD209","#F89A1E","#7EB3CD","#DD4814","#E60000","#77B401","#00CCFF","#EE451A","#019EEB","#FFB200","#7B0099","#B5A642","#8C7853","#3D59AB","#5B9C64","#8B7500","#94A875","#C0C0C0","#FFFAFA","#F2F6F2","#E0DFD8","#40E0D0","#84BE6A","#7BBC6A","#5A6351","#34925E","#33FF33","#B272A6","#8B8682","#596C56","#B2D0B4","#B0171F","#DC143C","#FFB6C1","#FFAEB9","#EEA2AD","#CD8C95","#8B5F65","#FFC0CB","#FFB5C5","#EEA9B8","#CD919E","#8B636C","#DB7093","#FF82AB","#EE799F","#CD6889","#8B475D","#FFF0F5","#EEE0E5","#CDC1C5","#8B8386","#FF3E96","#EE3A8C","#CD3278","#8B2252","#FF69B4","#FF6EB4","#EE6AA7","#CD6090","#8B3A62","#872657","#FF1493","#EE1289","#CD1076","#8B0A50","#FF34B3","#EE30A7","#CD2990","#8B1C62","#C71585","#D02090","#DA70D6","#FF83FA","#EE7AE9","#CD69C9","#8B4789","#D8BFD8","#FFE1FF","#EED2EE","#CDB5CD","#8B7B8B","#FFBBFF","#EEAEEE","#CD96CD","#8B668B","#DDA0DD","#EE82EE","#FF00FF","#EE00EE","#CD00CD","#8B008B","#800080","#BA55D3","#E066FF","#D15FEE","#B452CD","#7A378B","#9400D3","#9932CC","#BF3EFF","#B23AEE","#9A32CD","#68228B","#4B0082","#8A2BE2","#9B30FF","#912CEE","#7D26CD","#551A8B","#9370DB","#AB82FF","#9F79EE","#8968CD","#5D478B","#483D8B","#8470FF","#7B68EE","#6A5ACD","#836FFF","#7A67EE","#6959CD","#473C8B","#F8F8FF","#E6E6FA","#0000FF","#0000EE","#0000CD","#00008B","#000080","#191970","#3D59AB","#4169E1","#4876FF","#436EEE","#3A5FCD","#27408B","#6495ED","#B0C4DE","#CAE1FF","#BCD2EE","#A2B5CD","#6E7B8B","#778899","#708090","#C6E2FF","#B9D3EE","#9FB6CD","#6C7B8B","#1E90FF","#1C86EE","#1874CD","#104E8B","#F0F8FF","#4682B4","#63B8FF","#5CACEE","#4F94CD","#36648B","#87CEFA","#B0E2FF","#A4D3EE","#8DB6CD","#607B8B","#87CEFF","#7EC0EE","#6CA6CD","#4A708B","#87CEEB","#00BFFF","#00B2EE","#009ACD","#00688B","#33A1C9","#ADD8E6","#BFEFFF","#B2DFEE","#9AC0CD","#68838B","#B0E0E6","#98F5FF","#8EE5EE","#7AC5CD","#53868B","#00F5FF","#00E5EE","#00C5CD","#00868B","#5F9EA0","#00CED1","#F0FFFF","#E0EEEE","#C1CDCD","#838B8B","#E0FFFF","#D1EEEE","#B4CDCD","#7A8B8B","#BBFFFF","#AEEEEE","#96CDCD","#668B8B","#2F4F4F","#97FFFF","#8DEEEE","#79CDCD","#528B8B","#00FFFF","#00EEEE","#00CDCD","#008B8B","#008080","#48D1CC","#20B2AA","#03A89E","#40E0D0","#808A87","#00C78C","#7FFFD4","#76EEC6","#66CDAA","#458B74","#00FA9A","#F5FFFA","#00FF7F","#00EE76","#00CD66","#008B45","#3CB371","#54FF9F","#4EEE94","#43CD80","#2E8B57","#00C957","#BDFCC9","#3D9140","#F0FFF0","#E0EEE0","#C1CDC1","#838B83","#8FBC8F","#C1FFC1","#B4EEB4","#9BCD9B","#698B69","#98FB98","#9AFF9A","#90EE90","#7CCD7C","#548B54","#32CD32","#228B22","#00FF00","#00EE00","#00CD00","#008B00","#008000","#006400","#308014","#7CFC00","#7FFF00","#76EE00","#66CD00","#458B00","#ADFF2F","#CAFF70","#BCEE68","#A2CD5A","#6E8B3D","#556B2F","#6B8E23","#C0FF3E","#B3EE3A","#9ACD32","#698B22","#FFFFF0","#EEEEE0","#CDCDC1","#8B8B83","#F5F5DC","#FFFFE0","#EEEED1","#CDCDB4","#8B8B7A","#FAFAD2","#FFFF00","#EEEE00","#CDCD00","#8B8B00","#808069","#808000","#BDB76B","#FFF68F","#EEE685","#CDC673","#8B864E","#F0E68C","#EEE8AA","#FFFACD","#EEE9BF","#CDC9A5","#8B8970","#FFEC8B","#EEDC82","#CDBE70","#8B814C","#E3CF57","#FFD700","#EEC900","#CDAD00","#8B7500","#FFF8DC","#EEE8CD","#CDC8B1","#8B8878","#DAA520","#FFC125","#EEB422","#CD9B1D","#8B6914","#B8860B","#FFB90F","#EEAD0E","#CD950C","#8B6508","#FFA500","#EE9A00","#CD8500","#8B5A00","#FFFAF0","#FDF5E6","#F5DEB3","#FFE7BA","#EED8AE","#CDBA96","#8B7E66","#FFE4B5","#FFEFD5","#FFEBCD","#FFDEAD","#EECFA1","#CDB38B","#8B795E","#FCE6C9","#D2B48C","#9C661F","#FF9912","#FAEBD7","#FFEFDB","#EEDFCC","#CDC0B0","#8B8378","#DEB887","#FFD39B","#EEC591","#CDAA7D","#8B7355","#FFE4C4","#EED5B7","#CDB79E","#8B7D6B","#E3A869","#ED9121","#FF8C00","#FF7F00","#EE7600","#CD6600","#8B4500","#FF8000","#FFA54F","#EE9A49","#CD853F","#8B5A2B","#FAF0E6","#FFDAB9","#EECBAD","#CDAF95","#8B7765","#FFF5EE","#EEE5DE","#CDC5BF","#8B8682","#F4A460","#C76114","#D2691E","#FF7F24","#EE7621","#CD661D","#8B4513","#292421","#FF7D40","#FF6103","#8A360F","#A0522D","#FF8247","#EE7942","#CD6839","#8B4726","#FFA07A","#EE9572","#CD8162","#8B5742","#FF7F50","#FF4500","#EE4000","#CD3700","#8B2500","#5E2612","#E9967A","#FF8C69","#EE8262","#CD7054","#8B4C39","#FF7256","#EE6A50","#CD5B45","#8B3E2F","#8A3324","#FF6347","#EE5C42","#CD4F39","#8B3626","#FA8072","#FFE4E1","#EED5D2","#CDB7B5","#8B7D7B","#FFFAFA","#EEE9E9","#CDC9C9","#8B8989","#BC8F8F","#FFC1C1","#EEB4B4","#CD9B9B","#8B6969","#F08080","#CD5C5C","#FF6A6A","#EE6363","#8B3A3A","#CD5555","#A52A2A","#FF4040","#EE3B3B","#CD3333","#8B2323","#B22222","#FF3030","#EE2C2C","#CD2626","#8B1A1A","#FF0000","#EE0000","#CD0000","#8B0000","#800000","#8E388E","#7171C6","#7D9EC0","#388E8E","#71C671","#8E8E38","#C5C1AA","#C67171","#555555","#1E1E1E","#282828","#515151","#5B5B5B","#848484","#8E8E8E","#AAAAAA","#B7B7B7","#C1C1C1","#EAEAEA","#F4F4F4","#FFFFFF","#F5F5F5","#DCDCDC","#D3D3D3","#C0C0C0","#A9A9A9","#808080","#696969","#000000","#FCFCFC","#FAFAFA","#F7F7F7","#F5F5F5","#F2F2F2","#F0F0F0","#EDEDED","#EBEBEB","#E8E8E8","#E5E5E5","#E3E3E3","#E0E0E0","#DEDEDE","#DBDBDB","#D9D9D9","#D6D6D6","#D4D4D4","#D1D1D1","#CFCFCF","#CCCCCC","#C9C9C9","#C7C7C7","#C4C4C4","#C2C2C2","#BFBFBF","#BDBDBD","#BABABA","#B8B8B8","#B5B5B5","#B3B3B3","#B0B0B0","#ADADAD","#ABABAB","#A8A8A8","#A6A6A6","#A3A3A3","#A1A1A1","#9E9E9E","#9C9C9C","#999999","#969696","#949494","#919191","#8F8F8F","#8C8C8C","#8A8A8A","#878787","#858585","#828282","#7F7F7F","#7D7D7D","#7A7A7A","#787878","#757575","#737373","#707070","#6E6E6E","#6B6B6B","#696969","#666666","#636363","#616161","#5E5E5E","#5C5C5C","#595959","#575757","#545454","#525252","#4F4F4F","#4D4D4D","#4A4A4A","#474747","#454545","#424242","#404040","#3D3D3D","#3B3B3B","#383838","#363636","#333333","#303030","#2E2E2E","#2B2B2B","#292929","#262626","#242424","#212121","#1F1F1F","#1C1C1C","#1A1A1A","#171717","#141414","#121212","#0F0F0F","#0D0D0D","#0A0A0A","#080808","#050505","#030303"};


    /**
     * Each inner array is its own list of names, so a lookup needs both an outer and an inner
     * index.
     */
    public static String [][] colorNames = new String [][] {{"Transparent","Red","Red Orange","Orange ","Yellow ","Yellow Green","Green ","Sky Blue","Blue","Violet","Light Brown","Brown","Black","Aqua Green","Golden Yellow","Gray","JadeGreen","Light Blue","Magenta","Mahogny","Peach","Pink","Tan","White","Yellow Orange","Bronze Yellow","Cool Gray","Dark Brown","Green Blue\t","Lemon Yellow\t","Light Orange\t","Maroon","Pine Green\t","Raspberry","Salmon","Slate","Turquoise","Bubble Gum","Cerulean","Gold","Harvest Gold","Lime Green","Mango","NAvyBlue","ORchid","Pale ROse","Sand","Silver","Taupe","Teal","Amethyst","Auro Saurus","Baby Blue","Ball Blue","Electric Green\t","Guppie Green\t","\t\tMeatBrown","Platinum","Rose Red","Sand Storm\t","SpiroDiscoBall","Toolbox","Ufo Green"},
            {"Android", "Cup Cake", "Donut", "Eclair", "Froya" , "Ginger Bread", "Honey Comb", "Ice Cream Sandwhich", "Ics Blue","Jelly Beanred", "Jelly Bean Pink","Jelly Bean Yellow", "Key Lime Pie 1" , "Key Lime Pie 2","Key Lime Pie 3", "Lemon Cake", "Muffin", "Nuts", "Oatmel" , "Pancake", "Rolada", "Strawberry", "Turkish Delights", "Ube Halaya", "Vanilla", "Wedding Cake", "Yema", "Zimtsterne","Grape", "Grapefruit", "Grass" , "Green Apple", "Green Pepper","Honey", "Hydrodew", "Iceberg Lettuce", "Jack Pine", "Jonathon Apple", "Keylimepie", "Lavender", "Lavender Field", "Lemon", "Limepulp" , "Melon", "Mustard", "Orange Candy", "Orchid", "Papaya", "Passion Fruit", "Plum4", "Popcorn", "Purple Candy", "Raspberry", "Spinach", "Strawberry", "Sweet Potato Vine", "Thistle", "Tomato", "Turnip" , "Watermelon"},
            {"Arsenal Red", "Barcelona Red", "Bing Orange", "Chelsea Blue" , "Facebook Blue", "Ferrari Red", "Google Green", "Google Yellow", "Hotmail Orange", "Twitter Bird", "Ubuntu Red-Orange", "Vadofone Red", "Window Green", "Windows Blue 8", "Windows Red", "Winows Blue", "Winows Orange", "Yahoo Purple", "Brass", "Bronze", "Cobalt", "Emerald", "Gold4", "Grren Ash", "Silver", "Snow", "Snow White", "Stainless Steel" , "Turquoise", "Frog", "Green Moth", "Lizard", "Octopus", "Parrot Green", "Purple Fish", "Seashell", "Snake", "Snake" },
            {  "indian red ","crimson ","lightpink ","lightpink 1 ","lightpink 2 ","lightpink 3 ","lightpink 4 ","pink ","pink 1 ","pink 2 ","pink 3 ","pink 4 ","palevioletred ","palevioletred 1 ","palevioletred 2 ","palevioletred 3 ","palevioletred 4 ","lavenderblush 1 (lavenderblush) ","lavenderblush 2 ","lavenderblush 3 ","lavenderblush 4 ","violetred 1 ","violetred 2 ","violetred 3 ","violetred 4 ","hotpink ","hotpink 1 ","hotpink 2 ","hotpink 3 ","hotpink 4 ","raspberry ","deeppink 1 (deeppink) ","deeppink 2 ","deeppink 3 ","deeppink 4 ","maroon 1 ","maroon 2 ","maroon 3 ","maroon 4 ","mediumvioletred ","violetred ","orchid ","orchid 1 ","orchid 2 ","orchid 3 ","orchid 4 ","thistle ","thistle 1 ","thistle 2 ","thistle 3 ","thistle 4 ","plum 1 ","plum 2 ","plum 3 ","plum 4 ","plum ","violet ","magenta (fuchsia*) ","magenta 2 ","magenta 3 ","magenta 4 (darkmagenta) ","purple* ","mediumorchid ","mediumorchid 1 ","mediumorchid 2 ","mediumorchid 3 ","mediumorchid 4 ","darkviolet ","darkorchid ","darkorchid 1 ","darkorchid 2 ","darkorchid 3 ","darkorchid 4 ","indigo ","blueviolet ","purple 1 ","purple 2 ","purple 3 ","purple 4 ","mediumpurple ","mediumpurple 1 ","mediumpurple 2 ","mediumpurple 3 ","mediumpurple 4 ","darkslateblue ","lightslateblue ","mediumslateblue ","slateblue ","slateblue 1 ","slateblue 2 ","slateblue 3 ","slateblue 4 ","ghostwhite ","lavender ","blue* ","blue 2 ","blue 3 (mediumblue) ","blue 4 (darkblue) ","navy* ","midnightblue ","cobalt ","royalblue ","royalblue 1 ","royalblue 2 ","royalblue 3 ","royalblue 4 ","cornflowerblue ","lightsteelblue ","lightsteelblue 1 ","lightsteelblue 2 ","lightsteelblue 3 ","lightsteelblue 4 ","lightslategray ","slategray ","slategray 1 ","slategray 2 ","slategray 3 ","slategray 4 ","dodgerblue 1 (dodgerblue) ","dodgerblue 2 ","dodgerblue 3 ","dodgerblue 4 ","aliceblue ","steelblue ","steelblue 1 ","steelblue 2 ","steelblue 3 ","steelblue 4 ","lightskyblue ","lightskyblue 1 ","lightskyblue 2 ","lightskyblue 3 ","lightskyblue 4 ","skyblue 1 ","skyblue 2 ","skyblue 3 ","skyblue 4 ","skyblue ","deepskyblue 1 (deepskyblue) ","deepskyblue 2 ","deepskyblue 3 ","deepskyblue 4 ","peacock ","lightblue ","lightblue 1 ","lightblue 2 ","lightblue 3 ","lightblue 4 ","powderblue ","cadetblue 1 ","cadetblue 2 ","cadetblue 3 ","cadetblue 4 ","turquoise 1 ","turquoise 2 ","turquoise 3 ","turquoise 4 ","cadetblue ","darkturquoise ","azure 1 (azure) ","azure 2 ","azure 3 ","azure 4 ","lightcyan 1 (lightcyan) ","lightcyan 2 ","lightcyan 3 ","lightcyan 4 ","paleturquoise 1 ","paleturquoise 2 (paleturquoise) ","paleturquoise 3 ","paleturquoise 4 ","darkslategray ","darkslategray 1 ","darkslategray 2 ","darkslategray 3 ","darkslategray 4 ","cyan / aqua* ","cyan 2 ","cyan 3 ","cyan 4 (darkcyan) ","teal* ","mediumturquoise ","lightseagreen ","manganeseblue ","turquoise ","coldgrey ","turquoiseblue ","aquamarine 1 (aquamarine) ","aquamarine 2 ","aquamarine 3 (mediumaquamarine) ","aquamarine 4 ","mediumspringgreen ","mintcream ","springgreen ","springgreen 1 ","springgreen 2 ","springgreen 3 ","mediumseagreen ","seagreen 1 ","seagreen 2 ","seagreen 3 ","seagreen 4 (seagreen) ","emeraldgreen ","mint ","cobaltgreen ","honeydew 1 (honeydew) ","honeydew 2 ","honeydew 3 ","honeydew 4 ","darkseagreen ","darkseagreen 1 ","darkseagreen 2 ","darkseagreen 3 ","darkseagreen 4 ","palegreen ","palegreen 1 ","palegreen 2 (lightgreen) ","palegreen 3 ","palegreen 4 ","limegreen ","forestgreen ","green 1 (lime*) ","green 2 ","green 3 ","green 4 ","green* ","darkgreen ","sapgreen ","lawngreen ","chartreuse 1 (chartreuse) ","chartreuse 2 ","chartreuse 3 ","chartreuse 4 ","greenyellow ","darkolivegreen 1 ","darkolivegreen 2 ","darkolivegreen 3 ","darkolivegreen 4 ","darkolivegreen ","olivedrab ","olivedrab 1 ","olivedrab 2 ","olivedrab 3 (yellowgreen) ","olivedrab 4 ","ivory 1 (ivory) ","ivory 2 ","ivory 3 ","ivory 4 ","beige ","lightyellow 1 (lightyellow) ","lightyellow 2 ","lightyellow 3 ","lightyellow 4 ","lightgoldenrodyellow ","yellow 1 (yellow*) ","yellow 2 ","yellow 3 ","yellow 4 ","warmgrey ","olive* ","darkkhaki ","khaki 1 ","khaki 2 ","khaki 3 ","khaki 4 ","khaki ","palegoldenrod ","lemonchiffon 1 (lemonchiffon) ","lemonchiffon 2 ","lemonchiffon 3 ","lemonchiffon 4 ","lightgoldenrod 1 ","lightgoldenrod 2 ","lightgoldenrod 3 ","lightgoldenrod 4 ","banana ","gold 1 (gold) ","gold 2 ","gold 3 ","gold 4 ","cornsilk 1 (cornsilk) ","cornsilk 2 ","cornsilk 3 ","cornsilk 4 ","goldenrod ","goldenrod 1 ","goldenrod 2 ","goldenrod 3 ","goldenrod 4 ","darkgoldenrod ","darkgoldenrod 1 ","darkgoldenrod 2 ","darkgoldenrod 3 ","darkgoldenrod 4 ","orange 1 (orange) ","orange 2 ","orange 3 ","orange 4 ","floralwhite ","oldlace ","wheat ","wheat 1 ","wheat 2 ","wheat 3 ","wheat 4 ","moccasin ","papayawhip ","blanchedalmond ","navajowhite 1 (navajowhite) ","navajowhite 2 ","navajowhite 3 ","navajowhite 4 ","eggshell ","tan ","brick ","cadmiumyellow ","antiquewhite ","antiquewhite 1 ","antiquewhite 2 ","antiquewhite 3 ","antiquewhite 4 ","burlywood ","burlywood 1 ","burlywood 2 ","burlywood 3 ","burlywood 4 ","bisque 1 (bisque) ","bisque 2 ","bisque 3 ","bisque 4 ","melon ","carrot ","darkorange ","darkorange 1 ","darkorange 2 ","darkorange 3 ","darkorange 4 ","orange ","tan 1 ","tan 2 ","tan 3 (peru) ","tan 4 ","linen ","peachpuff 1 (peachpuff) ","peachpuff 2 ","peachpuff 3 ","peachpuff 4 ","seashell 1 (seashell) ","seashell 2 ","seashell 3 ","seashell 4 ","sandybrown ","rawsienna ","chocolate ","chocolate 1 ","chocolate 2 ","chocolate 3 ","chocolate 4 (saddlebrown) ","ivoryblack ","flesh ","cadmiumorange ","burntsienna ","sienna ","sienna 1 ","sienna 2 ","sienna 3 ","sienna 4 ","lightsalmon 1 (lightsalmon) ","lightsalmon 2 ","lightsalmon 3 ","lightsalmon 4 ","coral ","orangered 1 (orangered) ","orangered 2 ","orangered 3 ","orangered 4 ","sepia ","darksalmon ","salmon 1 ","salmon 2 ","salmon 3 ","salmon 4 ","coral 1 ","coral 2 ","coral 3 ","coral 4 ","burntumber ","tomato 1 (tomato) ","tomato 2 ","tomato 3 ","tomato 4 ","salmon ","mistyrose 1 (mistyrose) ","mistyrose 2 ","mistyrose 3 ","mistyrose 4 ","snow 1 (snow) ","snow 2 ","snow 3 ","snow 4 ","rosybrown ","rosybrown 1 ","rosybrown 2 ","rosybrown 3 ","rosybrown 4 ","lightcoral ","indianred ","indianred 1 ","indianred 2 ","indianred 4 ","indianred 3 ","brown ","brown 1 ","brown 2 ","brown 3 ","brown 4 ","firebrick ","firebrick 1 ","firebrick 2 ","firebrick 3 ","firebrick 4 ","red 1 (red*) ","red 2 ","red 3 ","red 4 (darkred) ","maroon* ","sgi beet ","sgi slateblue ","sgi lightblue ","sgi teal ","sgi chartreuse ","sgi olivedrab ","sgi brightgray ","sgi salmon ","sgi darkgray ","sgi gray 12 ","sgi gray 16 ","sgi gray 32 ","sgi gray 36 ","sgi gray 52 ","sgi gray 56 ","sgi lightgray ","sgi gray 72 ","sgi gray 76 ","sgi gray 92 ","sgi gray 96 ","white* ","white smoke (gray 96) ","gainsboro ","lightgrey ","silver* ","darkgray ","gray* ","dimgray (gray 42) ","black* ","gray 99 ","gray 98 ","gray 97 ","white smoke (gray 96) ","gray 95 ","gray 94 ","gray 93 ","gray 92 ","gray 91 ","gray 90 ","gray 89 ","gray 88 ","gray 87 ","gray 86 ","gray 85 ","gray 84 ","gray 83 ","gray 82 ","gray 81 ","gray 80 ","gray 79 ","gray 78 ","gray 77 ","gray 76 ","gray 75 ","gray 74 ","gray 73 ","gray 72 ","gray 71 ","gray 70 ","gray 69 ","gray 68 ","gray 67 ","gray 66 ","gray 65 ","gray 64 ","gray 63 ","gray 62 ","gray 61 ","gray 60 ","gray 59 ","gray 58 ","gray 57 ","gray 56 ","gray 55 ","gray 54 ","gray 53 ","gray 52 ","gray 51 ","gray 50 ","gray 49 ","gray 48 ","gray 47 ","gray 46 ","gray 45 ","gray 44 ","gray 43 ","gray 42 ","dimgray (gray 42) ","gray 40 ","gray 39 ","gray 38 ","gray 37 ","gray 36 ","gray 35 ","gray 34 ","gray 33 ","gray 32 ","gray 31 ","gray 30 ","gray 29 ","gray 28 ","gray 27 ","gray 26 ","gray 25 ","gray 24 ","gray 23 ","gray 22 ","gray 21 ","gray 20 ","gray 19 ","gray 18 ","gray 17 ","gray 16 ","gray 15 ","gray 14 ","gray 13 ","gray 12 ","gray 11 ","gray 10 ","gray 9 ","gray 8 ","gray 7 ","gray 6 ","gray 5 ","gray 4 ","gray 3 ","gray 2 ","gray 1 "}};



    /**
     * Constructor used when the view is inflated from layout XML; the attribute set is passed on
     * to View and not read here.
     */
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor for creating the view in code; it sets up the same paints and sizes as the XML
     * path.
     */
    public ColorPickerView(Context context) {
        super(context);
        init();
    }

    /**
     * Linear step from a toward b by fraction t, rounded to the nearest int; for example, lerp(0,
     * 255, 0.5f) is Math.round(127.5) + 0 = 128. With t in [0, 1] the result stays between a and
     * b, so channel values remain in 0..255.
     */
    private static int lerp(int a, int b, float t)
    {
        return Math.round((b - a) * t) + a;
    }

    private void init()
    {
        // Converts fixed dp sizes to pixels for the current display density. This writes the
        // shared static fields, so the last-constructed view decides the size for all of them.
        halfWidth = AppUtils.dpToPx(getResources(), 70);
        halfHeight = AppUtils.dpToPx(getResources(), 70);
        ringWidth = AppUtils.dpToPx(getResources(), 24);
        // Seven opaque ARGB stops, going from red back to red around the circle.
        gradientColors = new int[] { 0xffff0000, 0xffff00ff, 0xff0000ff,
                0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000 };
        // Centered at (0,0) because onDraw translates the canvas to the view's middle before
        // drawing. A null positions array spreads the stops evenly around the full turn, starting
        // at the positive x axis.
        SweepGradient s = new SweepGradient(0, 0, gradientColors, null);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setShader(s);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke width equals ringWidth, so the ring's thickness matches the center disc's
        // radius.
        ringPaint.setStrokeWidth(ringWidth);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only used when onDraw switches this paint to STROKE for the halo; the disc itself is
        // drawn in the default FILL style.
        indicatorPaint.setStrokeWidth(5.0f);
    }

    @Override protected void onDraw(Canvas canvas)
    {
        // Pulls the ring's path radius in by half the stroke so that the stroke's outer edge
        // touches the view's edge. With 70dp and 24dp, r is 58dp and the stroke covers 46dp to
        // 70dp from the center.
        float r = halfWidth - ringPaint.getStrokeWidth()*0.5f;

        // Moves the origin to the middle, which aligns the sweep gradient's (0,0) center with the
        // ring. Because halfWidth equals halfHeight after init, one value serves for both axes.
        canvas.translate(halfWidth, halfWidth);
        canvas.drawOval(new RectF(-r, -r, r, r), ringPaint);
        // The disc's radius is ringWidth, the same threshold that onTouchEvent uses to decide
        // whether a touch is in the center.
        canvas.drawCircle(0, 0, ringWidth, indicatorPaint);

        if (this.centerPressed) {
            // Saved because setAlpha below changes the alpha of the paint's color; restoring it
            // afterward keeps the disc's next draw opaque.
            int color = indicatorPaint.getColor();
            indicatorPaint.setStyle(Paint.Style.STROKE);

            if (highlighted) {
                // Full alpha while the finger is still on the disc, and half alpha (0x80) after it
                // slides off, so the user can see whether releasing now would count.
                indicatorPaint.setAlpha(0xFF);
            } else {
                indicatorPaint.setAlpha(0x80);
            }
            // The halo sits just outside the disc, its radius grown by the paint's 5px stroke
            // width.
            canvas.drawCircle(0, 0,
                    ringWidth + indicatorPaint.getStrokeWidth(),
                    indicatorPaint);
            // Puts back the fill style and the original color so later frames draw the disc
            // normally.
            indicatorPaint.setStyle(Paint.Style.FILL);
            indicatorPaint.setColor(color);
        }
    }
    @Override    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Ignores the parent's measure specs and always asks for a fixed square of twice the
        // half-size on each side.
        setMeasuredDimension(halfWidth*2, halfHeight*2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shifts the touch point so that (0,0) is the view's middle. Both halves are set to the
        // same value in init, so this is the same center that onDraw translates to.
        float x = event.getX() - halfWidth;
        float y = event.getY() - halfHeight;

        // Inside or on a circle of radius ringWidth counts as the center disc, the same circle
        // onDraw fills.
        boolean inCenter = Math.sqrt(x*x + y*y) <= ringWidth;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture decides once, at down, whether it is a center press or a color
                // pick; later events follow that choice.
                centerPressed = inCenter;

                if (centerPressed) {
                    highlighted = true;
                    invalidate();
                    // Only a center press stops here; otherwise control falls through into
                    // ACTION_MOVE so that the first touch picks a color at once.
                    break;
                }
                // a press outside the center picks a color like a move does

            case MotionEvent.ACTION_MOVE:
                if (centerPressed) {
                    // Redraws only when the finger crosses the disc's edge, not on every move
                    // sample.
                    if (highlighted != inCenter) {
                        highlighted = inCenter;
                        invalidate();
                    }
                } else {
                    // Every touch outside the center picks by direction alone, with no check that
                    // the finger is on the ring itself. atan2 with screen y pointing down measures
                    // angles clockwise from the positive x axis, the same direction the sweep
                    // gradient runs.
                    float angle = (float) Math.atan2(y, x);
                    // need to turn angle [-PI ... PI] into unit [0....1]
                    float unit = angle / 6.283185f;

                    // Folds the negative half into the upper half of the range. A touch straight
                    // up from the center gives angle -PI/2, so unit is -0.25 + 1 = 0.75; straight
                    // down gives PI/2 and unit 0.25.
                    if (unit < 0) {
                        unit += 1;
                    }

                    // Sets the disc's color to the ring's color at this angle; the following
                    // invalidate makes onDraw repaint the disc.
                    indicatorPaint.setColor(interpColor(gradientColors, unit));
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Only center presses need cleanup on release; releasing after a color pick leaves
                // the picked color in place.
                if (centerPressed) {
                    if (inCenter) {
                        int color = indicatorPaint.getColor();
                        // you now have the selected color
                    }

                    centerPressed = false;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel clears a center press whatever state it was in, so the halo never stays
                // on screen after the gesture is taken away.
                centerPressed = false;
                invalidate();
                break;
        }

        // Consumes every event, including the first ACTION_DOWN, so this view keeps receiving the
        // rest of the gesture.
        return true;
    }
    /**
     * Maps a position in [0, 1] onto an evenly spaced list of stops and blends the two stops on
     * either side, one channel at a time. Values at or past either end clamp to the first or last
     * stop. With seven stops and unit 0.25, p is 1.5, so i is 1 and the fraction is 0.5. That
     * blends 0xffff00ff with 0xff0000ff: red is Math.round(-127.5) + 255 = 128, giving 0xff8000ff.
     */
    private int interpColor(int colors[], float unit)
    {
        if (unit <= 0) {
            return colors[0];
        }
        if (unit >= 1) {
            return colors[colors.length - 1];
        }
        // Because unit is strictly below 1 here, p is below colors.length - 1. That keeps i at
        // most length - 2, so colors[i+1] is always in range.
        float p = unit * (colors.length - 1);
        int i = (int)p;
        // Keeps only the fractional part, which is the distance between stop i and stop i+1.
        p -= i;
        int c0 = colors[i];
        int c1 = colors[i+1];
        // Alpha is blended too, so it would also interpolate if the stops were not all opaque.
        int a = lerp(Color.alpha(c0), Color.alpha(c1), p);
        int r = lerp(Color.red(c0), Color.red(c1), p);
        int g = lerp(Color.green(c0), Color.green(c1), p);
        int b = lerp(Color.blue(c0), Color.blue(c1), p);
        return Color.argb(a, r, g, b);
    }
}
