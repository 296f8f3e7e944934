package com.solnonex.xts;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Numeric IDs for each data binding layout, and the lookup table that maps layouts to those IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * IDs run from 1 to 229 with no gaps or repeats, and each layout constant owns exactly one
   * value. None of them is 0, which SparseIntArray.get returns for a key that is absent. A lookup
   * miss therefore cannot be mistaken for a real layout. A new layout takes the next free number,
   * and INTERNAL_LAYOUT_ID_LOOKUP's capacity should follow it.
   */
  private static final int LAYOUT_ACTIVITYFULLCHARTIQ = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTRADINGVIEW = 5;

  /**
   * The spelling of this name is used as it stands. Renaming it only changes the Java identifier;
   * the value 6 is what the lookup uses.
   */
  private static final int LAYOUT_ACTVITYCHARTDEAFULTLANDSCAPE = 6;

  private static final int LAYOUT_APPBARMAIN = 7;

  private static final int LAYOUT_AUTHORIZATIONITEM = 8;

  private static final int LAYOUT_BOTTOMDIALOGGTT = 9;

  private static final int LAYOUT_BOTTOMDIALOGMODIFYBASKETORDER = 10;

  private static final int LAYOUT_BOTTOMDIALOGORDERBOOK = 11;

  private static final int LAYOUT_BOTTOMDIALOGSPREADORDERBOOK = 12;

  private static final int LAYOUT_BOTTOMDIALOGTRADEBOOK = 13;

  private static final int LAYOUT_EMPTYKEYSVIEW = 14;

  private static final int LAYOUT_EMPTYVIEW = 15;

  private static final int LAYOUT_FRAGMENTABOUTUS = 16;

  private static final int LAYOUT_FRAGMENTADDSCRIPT = 17;

  private static final int LAYOUT_FRAGMENTADDSCRIPTCONTRACT = 18;

  private static final int LAYOUT_FRAGMENTADDSPREADSCRIPTCONTRACT = 19;

  private static final int LAYOUT_FRAGMENTALERTLIST = 20;

  private static final int LAYOUT_FRAGMENTALERTTAB = 21;

  private static final int LAYOUT_FRAGMENTAPIKEYSTAB = 22;

  private static final int LAYOUT_FRAGMENTAUTHWEBVIEW = 23;

  private static final int LAYOUT_FRAGMENTAUTHORIZEDDATA = 24;

  private static final int LAYOUT_FRAGMENTBALANCE = 25;

  private static final int LAYOUT_FRAGMENTBASKETLIST = 26;

  private static final int LAYOUT_FRAGMENTBASKETORDERSCRIPLIST = 27;

  private static final int LAYOUT_FRAGMENTBROKERSUBSCRIPTION = 28;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDTAB = 30;

  private static final int LAYOUT_FRAGMENTCHANGETWOFAANS = 31;

  private static final int LAYOUT_FRAGMENTCHILDPOSITION = 32;

  private static final int LAYOUT_FRAGMENTCOMPLETEBOOK = 33;

  private static final int LAYOUT_FRAGMENTCOMPLETED = 34;

  private static final int LAYOUT_FRAGMENTCORPACTION = 35;

  private static final int LAYOUT_FRAGMENTCREATEKEY = 36;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 37;

  private static final int LAYOUT_FRAGMENTDAYPOSITION = 38;

  private static final int LAYOUT_FRAGMENTDAYWISEPOSSUMMARY = 39;

  private static final int LAYOUT_FRAGMENTDEFAULTSETTING = 40;

  private static final int LAYOUT_FRAGMENTEDITWATCHLIST = 41;

  private static final int LAYOUT_FRAGMENTENTEROTP = 42;

  private static final int LAYOUT_FRAGMENTENTERPIN = 43;

  private static final int LAYOUT_FRAGMENTENTERTOTP = 44;

  private static final int LAYOUT_FRAGMENTEVENTS = 45;

  private static final int LAYOUT_FRAGMENTEXCHANGEMESSAGE = 46;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 47;

  private static final int LAYOUT_FRAGMENTFINANCIALS = 48;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 49;

  private static final int LAYOUT_FRAGMENTFUNDTRANSFER = 50;

  private static final int LAYOUT_FRAGMENTFUNDAMENTALTABS = 51;

  private static final int LAYOUT_FRAGMENTFUTURECAL = 52;

  private static final int LAYOUT_FRAGMENTGTTBOOK = 53;

  private static final int LAYOUT_FRAGMENTGTTORDER = 54;

  private static final int LAYOUT_FRAGMENTGUESTOTP = 55;

  private static final int LAYOUT_FRAGMENTGUESTUSEREMAILLOGIN = 56;

  private static final int LAYOUT_FRAGMENTGUESTUSERMOBILELOGIN = 57;

  private static final int LAYOUT_FRAGMENTHOLDING = 58;

  private static final int LAYOUT_FRAGMENTHOLIDAYCALENDAR = 59;

  private static final int LAYOUT_FRAGMENTIMPLINKS = 60;

  private static final int LAYOUT_FRAGMENTINDEXALERT = 61;

  private static final int LAYOUT_FRAGMENTINDICES = 62;

  private static final int LAYOUT_FRAGMENTINDICESDETAIL = 63;

  private static final int LAYOUT_FRAGMENTINDICESMANAGE = 64;

  private static final int LAYOUT_FRAGMENTINTERACTIVEKEYS = 65;

  private static final int LAYOUT_FRAGMENTINTERACTIVEMOREDETAILS = 66;

  private static final int LAYOUT_FRAGMENTIPO = 67;

  private static final int LAYOUT_FRAGMENTLADDER = 68;

  private static final int LAYOUT_FRAGMENTLOGINHELP = 69;

  private static final int LAYOUT_FRAGMENTLOGINSCREEN = 70;

  private static final int LAYOUT_FRAGMENTLOGINTYPE = 71;

  private static final int LAYOUT_FRAGMENTLOGS = 72;

  private static final int LAYOUT_FRAGMENTMAINTAB = 73;

  private static final int LAYOUT_FRAGMENTMANAGEWATCHLIST = 74;

  private static final int LAYOUT_FRAGMENTMARKET = 75;

  private static final int LAYOUT_FRAGMENTMARKETDATAKEYS = 76;

  private static final int LAYOUT_FRAGMENTMARKETDATAMOREDETAILS = 77;

  private static final int LAYOUT_FRAGMENTMARKETINDICES = 78;

  private static final int LAYOUT_FRAGMENTMARKETOVERVIEW = 79;

  private static final int LAYOUT_FRAGMENTMARKETTAB = 80;

  private static final int LAYOUT_FRAGMENTNETPOSITION = 81;

  private static final int LAYOUT_FRAGMENTNETWISEPOSSUMMARY = 82;

  private static final int LAYOUT_FRAGMENTNEWS = 83;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 84;

  private static final int LAYOUT_FRAGMENTNEWSSTOCKWITS = 85;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 86;

  private static final int LAYOUT_FRAGMENTOPENACCOUNT = 87;

  private static final int LAYOUT_FRAGMENTOPENORDERBOOK = 88;

  private static final int LAYOUT_FRAGMENTOPTIONCAL = 89;

  private static final int LAYOUT_FRAGMENTOPTIONCHAIN = 90;

  private static final int LAYOUT_FRAGMENTORDERBOOK = 91;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 92;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 93;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 94;

  private static final int LAYOUT_FRAGMENTPAYOFF = 95;

  private static final int LAYOUT_FRAGMENTPAYIN = 96;

  private static final int LAYOUT_FRAGMENTPAYMENT = 97;

  private static final int LAYOUT_FRAGMENTPAYOUT = 98;

  private static final int LAYOUT_FRAGMENTPEERCOMPARISON = 99;

  private static final int LAYOUT_FRAGMENTPLACEBASKETORDER = 100;

  private static final int LAYOUT_FRAGMENTPLACEORDER = 101;

  private static final int LAYOUT_FRAGMENTPOSITIONHOLDINGTABS = 102;

  private static final int LAYOUT_FRAGMENTPOSITIONSUMMARY = 103;

  private static final int LAYOUT_FRAGMENTPOSITIONTABS = 104;

  private static final int LAYOUT_FRAGMENTPRICEINFO = 105;

  private static final int LAYOUT_FRAGMENTQUOTES = 106;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 107;

  private static final int LAYOUT_FRAGMENTREDEEMREFERRALCODE = 108;

  private static final int LAYOUT_FRAGMENTREDEEMREFERRALREWARDS = 109;

  private static final int LAYOUT_FRAGMENTREFEREARN = 110;

  private static final int LAYOUT_FRAGMENTRSSNEWSFEED = 111;

  private static final int LAYOUT_FRAGMENTSAVEIMAGE = 112;

  private static final int LAYOUT_FRAGMENTSCANNER = 113;

  private static final int LAYOUT_FRAGMENTSCANNERDETAIL = 114;

  private static final int LAYOUT_FRAGMENTSCANNERTABS = 115;

  private static final int LAYOUT_FRAGMENTSECTOR = 116;

  private static final int LAYOUT_FRAGMENTSECURITYALERT = 117;

  private static final int LAYOUT_FRAGMENTSELECTEDQUESTION = 118;

  private static final int LAYOUT_FRAGMENTSELLAUTHORIZATION = 119;

  private static final int LAYOUT_FRAGMENTSETPIN = 120;

  private static final int LAYOUT_FRAGMENTSHAREHOLDING = 121;

  private static final int LAYOUT_FRAGMENTSIPORDER = 122;

  private static final int LAYOUT_FRAGMENTSIPORDERBOOK = 123;

  private static final int LAYOUT_FRAGMENTSPANCAL = 124;

  private static final int LAYOUT_FRAGMENTSPREADBOOK = 125;

  private static final int LAYOUT_FRAGMENTSPREADORDER = 126;

  private static final int LAYOUT_FRAGMENTSTATUS = 127;

  private static final int LAYOUT_FRAGMENTSTOCKWITS = 128;

  private static final int LAYOUT_FRAGMENTSTOCKWITSWOS = 129;

  private static final int LAYOUT_FRAGMENTTRADEBOOK = 130;

  private static final int LAYOUT_FRAGMENTTWENTYQUESTION = 131;

  private static final int LAYOUT_FRAGMENTTWOFAQUES = 132;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 133;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 134;

  private static final int LAYOUT_FRAGMENTWATCHLISTTAB = 135;

  private static final int LAYOUT_FRAGMENTWRITETOUS = 136;

  /**
   * Item, row and sub-item layouts share the same number space as the activity and fragment
   * layouts. One table covers every bound layout, so the number alone tells them apart.
   */
  private static final int LAYOUT_ITEMADDEMPTYVIEW = 137;

  private static final int LAYOUT_ITEMADDVIEW = 138;

  private static final int LAYOUT_ITEMALERTDETAIL = 139;

  private static final int LAYOUT_ITEMAPIKEYS = 140;

  private static final int LAYOUT_ITEMAPIKEYSTYPE = 141;

  private static final int LAYOUT_ITEMAPIKEYSTYPENEW = 142;

  private static final int LAYOUT_ITEMAUTHORIZEDDATA = 143;

  private static final int LAYOUT_ITEMBALANCESHEETFUNDAMENTAL = 144;

  private static final int LAYOUT_ITEMBASKET = 145;

  private static final int LAYOUT_ITEMBASKETSCRIP = 146;

  private static final int LAYOUT_ITEMBOARDMEETING = 147;

  private static final int LAYOUT_ITEMBONUSISSUES = 148;

  private static final int LAYOUT_ITEMBOTTOMDRAWERBASKETSTATUS = 149;

  private static final int LAYOUT_ITEMCASHFLOWFUNDAMENTAL = 150;

  private static final int LAYOUT_ITEMCATALOUGEAPI = 151;

  private static final int LAYOUT_ITEMCHILDSCANNERDETAIL = 152;

  private static final int LAYOUT_ITEMCORPFUNDAMENTAL = 153;

  private static final int LAYOUT_ITEMCUSTOMNEWS = 154;

  private static final int LAYOUT_ITEMCUSTOMSTOCKWITCH = 155;

  private static final int LAYOUT_ITEMDEFAULTSETTING = 156;

  private static final int LAYOUT_ITEMDETAILINDICES = 157;

  private static final int LAYOUT_ITEMDIVIDEND = 158;

  private static final int LAYOUT_ITEMEXCHANGEMESSAGE = 159;

  private static final int LAYOUT_ITEMFUNDHISTORYDETAIL = 160;

  private static final int LAYOUT_ITEMGLOBALCURRENCYCOMMODITYINDICES = 161;

  private static final int LAYOUT_ITEMGRIDHEATMAPWATCHLIST = 162;

  private static final int LAYOUT_ITEMGRIDWATCHLIST = 163;

  private static final int LAYOUT_ITEMHFHOLDINGSFUNDAMENTAL = 164;

  private static final int LAYOUT_ITEMHISTORICALFUNDAMENTAL = 165;

  private static final int LAYOUT_ITEMHOLDINGMOREHOLDINGSFUNDAMENTAL = 166;

  private static final int LAYOUT_ITEMHOLIDAY = 167;

  private static final int LAYOUT_ITEMHOLIDAYHEADER = 168;

  private static final int LAYOUT_ITEMIMPLINKS = 169;

  private static final int LAYOUT_ITEMINDIANINDICES = 170;

  private static final int LAYOUT_ITEMINDICESGRID = 171;

  private static final int LAYOUT_ITEMINDICESMANAGE = 172;

  private static final int LAYOUT_ITEMLISTABOUTUS = 173;

  private static final int LAYOUT_ITEMLOGINUSERS = 174;

  private static final int LAYOUT_ITEMLOGS = 175;

  private static final int LAYOUT_ITEMMANAGEBLANKVIEW = 176;

  private static final int LAYOUT_ITEMMANAGEEMPTYVIEW = 177;

  private static final int LAYOUT_ITEMMANAGEVIEW = 178;

  private static final int LAYOUT_ITEMNEWS = 179;

  private static final int LAYOUT_ITEMNEWSFUNDAMENTAL = 180;

  private static final int LAYOUT_ITEMNOTIFICATIONALERT = 181;

  private static final int LAYOUT_ITEMNOTIFICATIONGENERAL = 182;

  private static final int LAYOUT_ITEMNOTIFICATIONNEWS = 183;

  private static final int LAYOUT_ITEMNOTIFICATIONORDER = 184;

  private static final int LAYOUT_ITEMNOTIFICATIONTIP = 185;

  private static final int LAYOUT_ITEMNOTIFICATIONTRADE = 186;

  private static final int LAYOUT_ITEMNOTIFICATIONTRADECONVERSION = 187;

  private static final int LAYOUT_ITEMOPTIONSCHAIN = 188;

  private static final int LAYOUT_ITEMORDERHISTORY = 189;

  private static final int LAYOUT_ITEMPARENTSCANNERDETAIL = 190;

  private static final int LAYOUT_ITEMPEERFUNDAMENTAL = 191;

  private static final int LAYOUT_ITEMPRICEINFO = 192;

  private static final int LAYOUT_ITEMQUARTERLYRESULTFUNDAMENTAL = 193;

  private static final int LAYOUT_ITEMREWARDS = 194;

  private static final int LAYOUT_ITEMRIGHTISSUE = 195;

  private static final int LAYOUT_ITEMSCANNER = 196;

  private static final int LAYOUT_ITEMSECTOR = 197;

  private static final int LAYOUT_ITEMSHAREHOLDERFUNDAMENTAL = 198;

  private static final int LAYOUT_ITEMSHAREPRICEFUNDAMENTAL = 199;

  private static final int LAYOUT_ITEMSIPORDERBOOK = 200;

  private static final int LAYOUT_ITEMSPLIT = 201;

  /**
   * The name repeats "LAYOUT" because the layout it stands for is itself named with a "layout"
   * prefix. It is kept as is so the name still matches that layout.
   */
  private static final int LAYOUT_LAYOUTLADDERSETTTING = 202;

  private static final int LAYOUT_ROWCHILDCOMPLETEBOOK = 203;

  private static final int LAYOUT_ROWCHILDDAYPOSITION = 204;

  private static final int LAYOUT_ROWCHILDGTTORDERBOOK = 205;

  private static final int LAYOUT_ROWCHILDHOLDING = 206;

  private static final int LAYOUT_ROWCHILDNETPOSITION = 207;

  private static final int LAYOUT_ROWCHILDORDERBOOK = 208;

  private static final int LAYOUT_ROWCHILDPOSITION = 209;

  private static final int LAYOUT_ROWCHILDSUBPOSITION = 210;

  private static final int LAYOUT_ROWCHILDTRADEBOOK = 211;

  private static final int LAYOUT_ROWCHILDWATCHLIST = 212;

  private static final int LAYOUT_ROWEDITWATCHLIST = 213;

  private static final int LAYOUT_ROWPARENTCOMPLETEBOOK = 214;

  private static final int LAYOUT_ROWPARENTDAYPOSITION = 215;

  private static final int LAYOUT_ROWPARENTHOLDING = 216;

  private static final int LAYOUT_ROWPARENTNETPOSITION = 217;

  private static final int LAYOUT_ROWPARENTOPENBOOK = 218;

  private static final int LAYOUT_ROWPARENTORDERTRADEBOOK = 219;

  private static final int LAYOUT_ROWPARENTPOSITION = 220;

  private static final int LAYOUT_ROWPARENTTRADEBOOK = 221;

  private static final int LAYOUT_ROWWATCHLIST = 222;

  private static final int LAYOUT_SPINNERTOOLBARWATCHLIST = 223;

  private static final int LAYOUT_SUBITEMHOLDERFUNDAMENTAL = 224;

  private static final int LAYOUT_SUBITEMPROFITFUNDAMENTAL = 225;

  private static final int LAYOUT_SUBITEMSHEETFUNDAMENTAL = 226;

  private static final int LAYOUT_WATCHLISTGRIDPOPUP = 227;

  private static final int LAYOUT_WATCHLISTSETTINGPOPUP = 228;

  /**
   * This is the highest ID. Anything that assumes the range 1..229, such as the capacity below,
   * depends on this staying the last and largest value.
   */
  private static final int LAYOUT_WATCHLISTVIEWMENU = 229;

  /**
   * The table is sized to 229, one slot per constant from 1 through 229. A SparseIntArray grows
   * past its initial capacity, so a new layout does not fail if this number is not raised. Keeping
   * it equal to the highest ID avoids a reallocation while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(229);

}
