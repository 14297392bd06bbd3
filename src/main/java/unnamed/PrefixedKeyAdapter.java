/*
 * Wraps a key serialization and exposes its id requirement, its legacy parameters (type URL plus
 * output prefix type) and the output prefix bytes derived from them. The constructor checks the
 * key material type before storing the serialization, and every getter rereads the stored
 * serialization on each call.
 */
package unnamed;

public final class PrefixedKeyAdapter extends KeysetHandleInput {

   public final KeySerialization keyTemplate;


   public PrefixedKeyAdapter(KeySerialization serialization) {
      validateParams(serialization);
      this.keyTemplate = serialization;
   }

   /**
    * Besides the null case, this also fails with ClassCastException when the field holds something
    * other than a KeyTypeEnum.
    */
   public static void validateParams(KeySerialization serialization) {
      // fails early when the key material type is missing
      ((KeyTypeEnum)serialization.keyMaterialType).ordinal();
   }

   @Override
   public final Integer getIdRequirement() {
      return (Integer)this.keyTemplate.idRequirement;
   }

   @Override
   public final AbstractGate getParameters() {
      KeySerialization serialization = this.keyTemplate;
      return new LegacyParameters((String)serialization.typeUrl, (OutputPrefixTypeEnum)serialization.outputPrefixType);
   }

   /**
    * Chooses the prefix by output prefix type. RAW gives an empty byte array. TINK passes the id
    * requirement to the TINK helper, and LEGACY or CRUNCHY pass it to the legacy helper. Any other
    * type ends in Assertions.fail.
    */
   public final BytesWrapper getOutputPrefix() {
      KeySerialization serialization = this.keyTemplate;
      OutputPrefixTypeEnum prefixType = (OutputPrefixTypeEnum)serialization.outputPrefixType;
      Integer idRequirement = (Integer)serialization.idRequirement;
      if(prefixType.equals(OutputPrefixTypeEnum.RAW)) {
         return BytesWrapper.copyOf(new byte[0]);
      } else if(prefixType.equals(OutputPrefixTypeEnum.TINK)) {
         return OutputPrefixUtil.tinkOutputPrefix(idRequirement);
      } else if(!prefixType.equals(OutputPrefixTypeEnum.LEGACY) && !prefixType.equals(OutputPrefixTypeEnum.CRUNCHY)) {
         Assertions.fail("Unknown output prefix type");
         return null;
      } else {
         return OutputPrefixUtil.legacyOutputPrefix(idRequirement);
      }
   }
}
