/*
 * Builds lookup tables once, in a static initializer, and exposes them only through static final
 * fields, since the class has no methods. A local KeyCodeMap is filled with long-to-long pairs and
 * then published as androidToUsbKeyMap, and a second KeyCodeMap is created with no entries. An
 * array of three TypedHolder presets repeats values from the filled map as literal numbers instead
 * of reading them from it. Nothing here reads one table while building another, so the puts could
 * be reordered without changing the final contents, as long as the keys stay unique.
 */
package unnamed;

/**
 * Holds only static tables, which are built once when the class is first loaded.
 */
public abstract class KeyCodeMappings {
   /**
    * Assigned only after every put has run, and class initialization finishes before any other
    * class can read the field, so readers always see the complete table. Being final fixes only
    * the reference; entries can still be added through put by code that holds it.
    */
   public static final KeyCodeMap androidToUsbKeyMap;
   /**
    * Created with the no-argument constructor, unlike the filled map, which passes 0. No code in
    * this class adds entries to it.
    */
   public static final KeyCodeMap usbToAndroidKeyMap;
   /**
    * Holds exactly three presets. The array is final, but its slots can still be reassigned by any
    * code that can reach the field.
    */
   public static final TypedHolder[] keyboardPresets;

   static {
      // Each key appears once in this table, but many keys share a value, so the mapping is
      // many-to-one. Keep keys unique when adding entries, because the order of puts would
      // otherwise decide which value wins.
      KeyCodeMap map = new KeyCodeMap(0);
      // These first four entries stand apart from the runs below. Key 464 maps to 18, and 18 is
      // also used as a key further down, mapping to 458760.
      map.put(Long.valueOf(464L), Long.valueOf(18L));
      // Key 205 gives 20, and 20 is also a key mapping to 458775. A single lookup returns 20 and
      // does not follow the chain, so lookups must not be chained by accident.
      map.put(Long.valueOf(205L), Long.valueOf(20L));
      // Keys 142 and 143 give the consecutive values 65666 and 65667, which lie far below every
      // other run in the table.
      map.put(Long.valueOf(142L), Long.valueOf(65666L));
      map.put(Long.valueOf(143L), Long.valueOf(65667L));
      // Keys 256 to 271 and keys 288 to 303 pair up, with k and k + 32 sharing one value. Together
      // the pairs cover the consecutive values 392961 to 392976.
      map.put(Long.valueOf(256L), Long.valueOf(392961L));
      // From key 288 onward the rule is value = key + 392673, so 288 gives 392961. For the lower
      // keys the offset is 392705, so 256 gives 392961 as well.
      map.put(Long.valueOf(288L), Long.valueOf(392961L));
      map.put(Long.valueOf(257L), Long.valueOf(392962L));
      map.put(Long.valueOf(289L), Long.valueOf(392962L));
      map.put(Long.valueOf(258L), Long.valueOf(392963L));
      map.put(Long.valueOf(290L), Long.valueOf(392963L));
      map.put(Long.valueOf(259L), Long.valueOf(392964L));
      map.put(Long.valueOf(291L), Long.valueOf(392964L));
      map.put(Long.valueOf(260L), Long.valueOf(392965L));
      map.put(Long.valueOf(292L), Long.valueOf(392965L));
      map.put(Long.valueOf(261L), Long.valueOf(392966L));
      map.put(Long.valueOf(293L), Long.valueOf(392966L));
      map.put(Long.valueOf(262L), Long.valueOf(392967L));
      map.put(Long.valueOf(294L), Long.valueOf(392967L));
      map.put(Long.valueOf(263L), Long.valueOf(392968L));
      map.put(Long.valueOf(295L), Long.valueOf(392968L));
      map.put(Long.valueOf(264L), Long.valueOf(392969L));
      map.put(Long.valueOf(296L), Long.valueOf(392969L));
      map.put(Long.valueOf(265L), Long.valueOf(392970L));
      map.put(Long.valueOf(297L), Long.valueOf(392970L));
      map.put(Long.valueOf(266L), Long.valueOf(392971L));
      map.put(Long.valueOf(298L), Long.valueOf(392971L));
      map.put(Long.valueOf(267L), Long.valueOf(392972L));
      map.put(Long.valueOf(299L), Long.valueOf(392972L));
      map.put(Long.valueOf(268L), Long.valueOf(392973L));
      map.put(Long.valueOf(300L), Long.valueOf(392973L));
      map.put(Long.valueOf(269L), Long.valueOf(392974L));
      map.put(Long.valueOf(301L), Long.valueOf(392974L));
      map.put(Long.valueOf(270L), Long.valueOf(392975L));
      map.put(Long.valueOf(302L), Long.valueOf(392975L));
      map.put(Long.valueOf(271L), Long.valueOf(392976L));
      map.put(Long.valueOf(303L), Long.valueOf(392976L));
      // The remaining keys, 304 to 318, continue the same value run up to 392991. Their keys are
      // not in ascending order, so the value, not the key, gives the order here.
      map.put(Long.valueOf(304L), Long.valueOf(392977L));
      // Keys 304 to 306 keep the 392673 offset from the 288 run. For example, 305 + 392673 =
      // 392978.
      map.put(Long.valueOf(305L), Long.valueOf(392978L));
      map.put(Long.valueOf(306L), Long.valueOf(392979L));
      // This breaks the offset rule. Key 310 would give 392983 under it, but it gives 392980
      // instead, so new entries here cannot be computed from the key.
      map.put(Long.valueOf(310L), Long.valueOf(392980L));
      map.put(Long.valueOf(312L), Long.valueOf(392981L));
      map.put(Long.valueOf(316L), Long.valueOf(392982L));
      map.put(Long.valueOf(311L), Long.valueOf(392983L));
      map.put(Long.valueOf(313L), Long.valueOf(392984L));
      map.put(Long.valueOf(314L), Long.valueOf(392985L));
      map.put(Long.valueOf(315L), Long.valueOf(392986L));
      map.put(Long.valueOf(317L), Long.valueOf(392987L));
      map.put(Long.valueOf(318L), Long.valueOf(392988L));
      // Keys 307 to 309 are listed last and follow their own offset of 392682, so 308 gives
      // 392990.
      map.put(Long.valueOf(307L), Long.valueOf(392989L));
      map.put(Long.valueOf(308L), Long.valueOf(392990L));
      map.put(Long.valueOf(309L), Long.valueOf(392991L));
      // From here the entries are listed by ascending value, starting at 458756. Gaps in the
      // values, such as 458802 and 458852, have no key mapped to them.
      map.put(Long.valueOf(30L), Long.valueOf(458756L));
      map.put(Long.valueOf(48L), Long.valueOf(458757L));
      map.put(Long.valueOf(46L), Long.valueOf(458758L));
      map.put(Long.valueOf(32L), Long.valueOf(458759L));
      // Key 18 is the value produced by key 464 at the top of the table, so the two entries are
      // linked through that number.
      map.put(Long.valueOf(18L), Long.valueOf(458760L));
      map.put(Long.valueOf(33L), Long.valueOf(458761L));
      map.put(Long.valueOf(34L), Long.valueOf(458762L));
      map.put(Long.valueOf(35L), Long.valueOf(458763L));
      map.put(Long.valueOf(23L), Long.valueOf(458764L));
      map.put(Long.valueOf(36L), Long.valueOf(458765L));
      map.put(Long.valueOf(37L), Long.valueOf(458766L));
      map.put(Long.valueOf(38L), Long.valueOf(458767L));
      map.put(Long.valueOf(50L), Long.valueOf(458768L));
      map.put(Long.valueOf(49L), Long.valueOf(458769L));
      map.put(Long.valueOf(24L), Long.valueOf(458770L));
      map.put(Long.valueOf(25L), Long.valueOf(458771L));
      map.put(Long.valueOf(16L), Long.valueOf(458772L));
      map.put(Long.valueOf(19L), Long.valueOf(458773L));
      map.put(Long.valueOf(31L), Long.valueOf(458774L));
      map.put(Long.valueOf(20L), Long.valueOf(458775L));
      map.put(Long.valueOf(22L), Long.valueOf(458776L));
      map.put(Long.valueOf(47L), Long.valueOf(458777L));
      map.put(Long.valueOf(17L), Long.valueOf(458778L));
      map.put(Long.valueOf(45L), Long.valueOf(458779L));
      map.put(Long.valueOf(21L), Long.valueOf(458780L));
      map.put(Long.valueOf(44L), Long.valueOf(458781L));
      // Keys 2 through 11 are listed in key order and give value = key + 458780. For example, key
      // 5 gives 458785 and key 11 gives 458791.
      map.put(Long.valueOf(2L), Long.valueOf(458782L));
      map.put(Long.valueOf(3L), Long.valueOf(458783L));
      map.put(Long.valueOf(4L), Long.valueOf(458784L));
      map.put(Long.valueOf(5L), Long.valueOf(458785L));
      map.put(Long.valueOf(6L), Long.valueOf(458786L));
      map.put(Long.valueOf(7L), Long.valueOf(458787L));
      map.put(Long.valueOf(8L), Long.valueOf(458788L));
      map.put(Long.valueOf(9L), Long.valueOf(458789L));
      map.put(Long.valueOf(10L), Long.valueOf(458790L));
      map.put(Long.valueOf(11L), Long.valueOf(458791L));
      map.put(Long.valueOf(28L), Long.valueOf(458792L));
      // Key 1 sits out of key order between 28 and 14, because the value order here goes 458792,
      // 458793, 458794.
      map.put(Long.valueOf(1L), Long.valueOf(458793L));
      map.put(Long.valueOf(14L), Long.valueOf(458794L));
      map.put(Long.valueOf(15L), Long.valueOf(458795L));
      // Key 57 gives 458796, between keys 15 and 12, again because of value order.
      map.put(Long.valueOf(57L), Long.valueOf(458796L));
      map.put(Long.valueOf(12L), Long.valueOf(458797L));
      map.put(Long.valueOf(13L), Long.valueOf(458798L));
      map.put(Long.valueOf(26L), Long.valueOf(458799L));
      map.put(Long.valueOf(27L), Long.valueOf(458800L));
      map.put(Long.valueOf(43L), Long.valueOf(458801L));
      // Keys 43 and 86 both give 458801. The same sharing occurs for 119/411, 104/177, 109/178,
      // 127/139, 116/152 and 95/121.
      map.put(Long.valueOf(86L), Long.valueOf(458801L));
      map.put(Long.valueOf(39L), Long.valueOf(458803L));
      map.put(Long.valueOf(40L), Long.valueOf(458804L));
      map.put(Long.valueOf(41L), Long.valueOf(458805L));
      map.put(Long.valueOf(51L), Long.valueOf(458806L));
      map.put(Long.valueOf(52L), Long.valueOf(458807L));
      map.put(Long.valueOf(53L), Long.valueOf(458808L));
      // Keys 58 through 68 give value = key + 458751. For example, 62 gives 458813 and 68 gives
      // 458819.
      map.put(Long.valueOf(58L), Long.valueOf(458809L));
      map.put(Long.valueOf(59L), Long.valueOf(458810L));
      map.put(Long.valueOf(60L), Long.valueOf(458811L));
      map.put(Long.valueOf(61L), Long.valueOf(458812L));
      map.put(Long.valueOf(62L), Long.valueOf(458813L));
      map.put(Long.valueOf(63L), Long.valueOf(458814L));
      map.put(Long.valueOf(64L), Long.valueOf(458815L));
      map.put(Long.valueOf(65L), Long.valueOf(458816L));
      map.put(Long.valueOf(66L), Long.valueOf(458817L));
      map.put(Long.valueOf(67L), Long.valueOf(458818L));
      map.put(Long.valueOf(68L), Long.valueOf(458819L));
      // Keys 87 and 88 pick up the values right after key 68, at 458820 and 458821.
      map.put(Long.valueOf(87L), Long.valueOf(458820L));
      map.put(Long.valueOf(88L), Long.valueOf(458821L));
      map.put(Long.valueOf(99L), Long.valueOf(458822L));
      map.put(Long.valueOf(70L), Long.valueOf(458823L));
      map.put(Long.valueOf(119L), Long.valueOf(458824L));
      map.put(Long.valueOf(411L), Long.valueOf(458824L));
      map.put(Long.valueOf(110L), Long.valueOf(458825L));
      map.put(Long.valueOf(102L), Long.valueOf(458826L));
      map.put(Long.valueOf(104L), Long.valueOf(458827L));
      map.put(Long.valueOf(177L), Long.valueOf(458827L));
      map.put(Long.valueOf(111L), Long.valueOf(458828L));
      map.put(Long.valueOf(107L), Long.valueOf(458829L));
      map.put(Long.valueOf(109L), Long.valueOf(458830L));
      map.put(Long.valueOf(178L), Long.valueOf(458830L));
      map.put(Long.valueOf(106L), Long.valueOf(458831L));
      map.put(Long.valueOf(105L), Long.valueOf(458832L));
      map.put(Long.valueOf(108L), Long.valueOf(458833L));
      map.put(Long.valueOf(103L), Long.valueOf(458834L));
      map.put(Long.valueOf(69L), Long.valueOf(458835L));
      map.put(Long.valueOf(98L), Long.valueOf(458836L));
      map.put(Long.valueOf(55L), Long.valueOf(458837L));
      // Keys 74 and 78 sit apart from the grouped keys that follow, giving 458838 and 458839.
      map.put(Long.valueOf(74L), Long.valueOf(458838L));
      map.put(Long.valueOf(78L), Long.valueOf(458839L));
      map.put(Long.valueOf(96L), Long.valueOf(458840L));
      // Keys 71 to 73, 75 to 77 and 79 to 81 form three groups of three. Keys rise inside each
      // group while the groups run in falling order, so 79 gives 458841 and 71 gives 458847.
      map.put(Long.valueOf(79L), Long.valueOf(458841L));
      map.put(Long.valueOf(80L), Long.valueOf(458842L));
      map.put(Long.valueOf(81L), Long.valueOf(458843L));
      map.put(Long.valueOf(75L), Long.valueOf(458844L));
      map.put(Long.valueOf(76L), Long.valueOf(458845L));
      map.put(Long.valueOf(77L), Long.valueOf(458846L));
      map.put(Long.valueOf(71L), Long.valueOf(458847L));
      map.put(Long.valueOf(72L), Long.valueOf(458848L));
      map.put(Long.valueOf(73L), Long.valueOf(458849L));
      // Keys 82 and 83 give 458850 and 458851, which closes this stretch before the gap that
      // follows.
      map.put(Long.valueOf(82L), Long.valueOf(458850L));
      map.put(Long.valueOf(83L), Long.valueOf(458851L));
      map.put(Long.valueOf(127L), Long.valueOf(458853L));
      map.put(Long.valueOf(139L), Long.valueOf(458853L));
      map.put(Long.valueOf(116L), Long.valueOf(458854L));
      map.put(Long.valueOf(152L), Long.valueOf(458854L));
      map.put(Long.valueOf(117L), Long.valueOf(458855L));
      // Keys 183 through 194 give value = key + 458673. For example, 190 gives 458863 and 194
      // gives 458867.
      map.put(Long.valueOf(183L), Long.valueOf(458856L));
      map.put(Long.valueOf(184L), Long.valueOf(458857L));
      map.put(Long.valueOf(185L), Long.valueOf(458858L));
      map.put(Long.valueOf(186L), Long.valueOf(458859L));
      map.put(Long.valueOf(187L), Long.valueOf(458860L));
      map.put(Long.valueOf(188L), Long.valueOf(458861L));
      map.put(Long.valueOf(189L), Long.valueOf(458862L));
      map.put(Long.valueOf(190L), Long.valueOf(458863L));
      map.put(Long.valueOf(191L), Long.valueOf(458864L));
      map.put(Long.valueOf(192L), Long.valueOf(458865L));
      map.put(Long.valueOf(193L), Long.valueOf(458866L));
      map.put(Long.valueOf(194L), Long.valueOf(458867L));
      map.put(Long.valueOf(134L), Long.valueOf(458868L));
      map.put(Long.valueOf(138L), Long.valueOf(458869L));
      // Key 353 gives 458871. Values 458870 and 458872 have no key, and the run then continues at
      // 458873 with key 129.
      map.put(Long.valueOf(353L), Long.valueOf(458871L));
      map.put(Long.valueOf(129L), Long.valueOf(458873L));
      map.put(Long.valueOf(131L), Long.valueOf(458874L));
      map.put(Long.valueOf(137L), Long.valueOf(458875L));
      map.put(Long.valueOf(133L), Long.valueOf(458876L));
      map.put(Long.valueOf(135L), Long.valueOf(458877L));
      map.put(Long.valueOf(136L), Long.valueOf(458878L));
      map.put(Long.valueOf(113L), Long.valueOf(458879L));
      map.put(Long.valueOf(115L), Long.valueOf(458880L));
      map.put(Long.valueOf(114L), Long.valueOf(458881L));
      // Values 458882 to 458884 have no key. The next run then resumes at 458885, which keys 95
      // and 121 share.
      map.put(Long.valueOf(95L), Long.valueOf(458885L));
      map.put(Long.valueOf(121L), Long.valueOf(458885L));
      map.put(Long.valueOf(89L), Long.valueOf(458887L));
      map.put(Long.valueOf(124L), Long.valueOf(458889L));
      map.put(Long.valueOf(92L), Long.valueOf(458890L));
      map.put(Long.valueOf(94L), Long.valueOf(458891L));
      // Keys 90 and 91 give 458898 and 458899, well past key 94 at 458891, so the two numbers rise
      // together only loosely in this stretch.
      map.put(Long.valueOf(90L), Long.valueOf(458898L));
      map.put(Long.valueOf(91L), Long.valueOf(458899L));
      // Keys 130, 179 and 180 are the last entries below the 458976 run, and they are widely
      // spaced.
      map.put(Long.valueOf(130L), Long.valueOf(458915L));
      map.put(Long.valueOf(179L), Long.valueOf(458934L));
      map.put(Long.valueOf(180L), Long.valueOf(458935L));
      // The eight keys here map to the consecutive values 458976 to 458983. Six of these values
      // are reused by keyboardPresets below.
      map.put(Long.valueOf(29L), Long.valueOf(458976L));
      // Each of the first four keys has a partner whose value is four higher: 29 with 97, 42 with
      // 54, 56 with 100, and 125 with 126. The 125/126 pair, with 458979 and 458983, is the one
      // that no preset uses.
      map.put(Long.valueOf(42L), Long.valueOf(458977L));
      map.put(Long.valueOf(56L), Long.valueOf(458978L));
      map.put(Long.valueOf(125L), Long.valueOf(458979L));
      map.put(Long.valueOf(97L), Long.valueOf(458980L));
      map.put(Long.valueOf(54L), Long.valueOf(458981L));
      map.put(Long.valueOf(100L), Long.valueOf(458982L));
      map.put(Long.valueOf(126L), Long.valueOf(458983L));
      // The last run starts at 786528. It is sparse, and its shared values are 200/207, 128/166,
      // 161/162, 155/215 and 160/206.
      map.put(Long.valueOf(358L), Long.valueOf(786528L));
      // Keys 358 and 370 give 786528 and 786529, the only consecutive pair at the very start of
      // this run.
      map.put(Long.valueOf(370L), Long.valueOf(786529L));
      // Keys 225 and 224 give 786543 and 786544, so here the larger key gets the smaller value.
      map.put(Long.valueOf(225L), Long.valueOf(786543L));
      map.put(Long.valueOf(224L), Long.valueOf(786544L));
      map.put(Long.valueOf(405L), Long.valueOf(786563L));
      map.put(Long.valueOf(174L), Long.valueOf(786580L));
      // Keys 402 and 403 give the consecutive values 786588 and 786589.
      map.put(Long.valueOf(402L), Long.valueOf(786588L));
      map.put(Long.valueOf(403L), Long.valueOf(786589L));
      map.put(Long.valueOf(200L), Long.valueOf(786608L));
      map.put(Long.valueOf(207L), Long.valueOf(786608L));
      map.put(Long.valueOf(201L), Long.valueOf(786609L));
      map.put(Long.valueOf(167L), Long.valueOf(786610L));
      map.put(Long.valueOf(208L), Long.valueOf(786611L));
      map.put(Long.valueOf(168L), Long.valueOf(786612L));
      map.put(Long.valueOf(163L), Long.valueOf(786613L));
      map.put(Long.valueOf(165L), Long.valueOf(786614L));
      map.put(Long.valueOf(128L), Long.valueOf(786615L));
      map.put(Long.valueOf(166L), Long.valueOf(786615L));
      map.put(Long.valueOf(161L), Long.valueOf(786616L));
      map.put(Long.valueOf(162L), Long.valueOf(786616L));
      // After 786616 the values jump to 786637 for key 164 and then to 786661 for key 209.
      map.put(Long.valueOf(164L), Long.valueOf(786637L));
      map.put(Long.valueOf(209L), Long.valueOf(786661L));
      map.put(Long.valueOf(155L), Long.valueOf(786826L));
      map.put(Long.valueOf(215L), Long.valueOf(786826L));
      map.put(Long.valueOf(429L), Long.valueOf(786829L));
      map.put(Long.valueOf(397L), Long.valueOf(786830L));
      // Key 583 is the largest key in the table. It gives 786891.
      map.put(Long.valueOf(583L), Long.valueOf(786891L));
      map.put(Long.valueOf(160L), Long.valueOf(786947L));
      map.put(Long.valueOf(206L), Long.valueOf(786947L));
      map.put(Long.valueOf(210L), Long.valueOf(786952L));
      map.put(Long.valueOf(217L), Long.valueOf(786977L));
      map.put(Long.valueOf(159L), Long.valueOf(786981L));
      map.put(Long.valueOf(156L), Long.valueOf(786986L));
      // Key 182 gives 787065, the largest value in the table.
      map.put(Long.valueOf(182L), Long.valueOf(787065L));
      // Until this line the table exists only in the local variable. Any put added after this line
      // would still reach the same object, because the field holds that reference and not a
      // separate object.
      androidToUsbKeyMap = map;
      // The reverse table starts out empty here. Because values repeat, for example 392961 for
      // both 256 and 288, any inverse of androidToUsbKeyMap must keep just one key per value.
      usbToAndroidKeyMap = new KeyCodeMap();
      // Each preset pairs two values taken from androidToUsbKeyMap: 458976/458980 for keys 29 and
      // 97, 458977/458981 for keys 42 and 54, and 458978/458982 for keys 56 and 100. The second
      // members run from 8589934848 to 8589934853 in the same order. All three presets pass 9 as
      // the last argument.
      keyboardPresets = new TypedHolder[]{new TypedHolder(4096, new KeyCodePair[]{new KeyCodePair(458976L, 8589934848L), new KeyCodePair(458980L, 8589934849L)}, 9), new TypedHolder(1, new KeyCodePair[]{new KeyCodePair(458977L, 8589934850L), new KeyCodePair(458981L, 8589934851L)}, 9), new TypedHolder(2, new KeyCodePair[]{new KeyCodePair(458978L, 8589934852L), new KeyCodePair(458982L, 8589934853L)}, 9)};
   }
}
