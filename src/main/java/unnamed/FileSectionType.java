/*
 * Lists the file section kinds, each with a fixed long value, and maps a value back to its
 * constant by scanning every constant.
 */
package unnamed;

/** File section type */
public enum FileSectionType
{
   DEX_FILES(0L),
   EXTRA_DESCRIPTORS(1L),
   CLASSES(2L),
   METHODS(3L),
   AGGREGATION_COUNT(4L);

   private final long mValue;

   FileSectionType(long value)
   {
      mValue = value;
   }

   public long getValue()
   {
      return mValue;
   }

   public static FileSectionType fromValue(long value)
   {
      for (FileSectionType type : FileSectionType.values())
      {
         if (type.getValue() == value)
         {
            return type;
         }
      }
      // A value with no match, such as 5, is logged as an error and gives null, so callers must
      // check for null.
      ErrorLogHelper.error(StringFormat.format(value, "Unsupported FileSection Type "));
      return null;
   }
}
