/*
 * Defines a GraphQL mutation that sends a prediction for one play, made of a required play id and
 * a PlayFilters outcome, and reads back a single nullable Boolean. Builder or the public
 * constructor checks both inputs and stores them in Variables. Its marshaller writes playId as an
 * ID scalar and output as a nested input object. queryDocument combines the two into one
 * prediction argument, and Data.Mapper reads the Boolean answer, which Data.marshaller can write
 * back out.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.PlayFilters;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PutPlayCallerPredictionMutation implements Mutation<PutPlayCallerPredictionMutation.Data, PutPlayCallerPredictionMutation.Data, Operation.Variables> {

  /**
   * Both setters must be called before build; build checks playId first and then output, and
   * throws for the first one missing.
   */
  public static final class Builder {
    private String playId;

    private PlayFilters output;

    Builder() {
    }

    public Builder playId(@Nonnull String playId) {
      this.playId = playId;
      return this;
    }

    public Builder output(@Nonnull PlayFilters output) {
      this.output = output;
      return this;
    }

    public PutPlayCallerPredictionMutation build() {
      Utils.checkNotNull(playId, "playId == null");
      Utils.checkNotNull(output, "output == null");
      return new PutPlayCallerPredictionMutation(playId, output);
    }

}

  public static final class Variables extends Operation.Variables {
  /**
   * Insertion order puts playId before output in valueMap, in the same order the marshaller writes
   * them.
   */
  private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
  final @Nonnull String playId;

  final @Nonnull PlayFilters output;

  Variables(@Nonnull String playId, @Nonnull PlayFilters output) {
    this.playId = playId;
    this.output = output;
    this.valueMap.put("playId", playId);
    this.valueMap.put("output", output);
  }

  @Override public Map<String, Object> valueMap() {
    return Collections.unmodifiableMap(valueMap);
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeCustom("playId", CustomType.ID, Variables.this.playId);
        // output is written as a nested object through PlayFilters' own marshaller, so the nested
        // fields are decided by that type and not by this class.
        writer.writeObject("output", Variables.this.output.marshaller());
      }
    };
  }
}

  public static final class Data implements Operation.Data {
  /**
   * The argument map mirrors the query's single prediction object. Its playId key reads the playId
   * variable, and its outcome key reads the variable named output, so the input field name and the
   * variable name differ and must stay in step with queryDocument.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forBoolean("putPlayCallerPrediction", "putPlayCallerPrediction", new UnmodifiableMapBuilder<String, Object>(1)
      .put("prediction", new UnmodifiableMapBuilder<String, Object>(2)
      .put("playId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "playId")
      .build())
      .put("outcome", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "output")
      .build())
      .build())
    .build(), true, Collections.emptyList())
  };

  /**
   * Null when the response carries null for this field, which FIELDS allows by marking it
   * nullable.
   */
  final @Nullable Boolean putPlayCallerPrediction;

  public Data(@Nullable Boolean putPlayCallerPrediction) {
    this.putPlayCallerPrediction = putPlayCallerPrediction;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeBoolean(FIELDS[0], putPlayCallerPrediction);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<Data> {
    public Data map(ResponseReader reader) {
      // A null in the response stays null here and is not turned into false.
      final Boolean putPlayCallerPrediction = reader.readBoolean(Data.FIELDS[0]);
      return new Data(putPlayCallerPrediction);
    }
  }


  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override public String toString() {
    if ($toString == null) {
      $toString = "Data{"
        + "putPlayCallerPrediction=" + putPlayCallerPrediction
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof Data) {
      Data that = (Data) o;
      return ((this.putPlayCallerPrediction == null) ? (that.putPlayCallerPrediction == null) : this.putPlayCallerPrediction.equals(that.putPlayCallerPrediction));
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // Boolean hashes are 1231 for true and 1237 for false, so true gives 1000003 ^ 1231, and
      // null gives 1000003.
      h$ ^= (putPlayCallerPrediction == null) ? 0 : putPlayCallerPrediction.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PutPlayCallerPredictionMutation";
    }
  };

  private final Variables variables;

  /**
   * Both inputs are checked here as well, because this constructor is public and can be called
   * without Builder.
   */
  public PutPlayCallerPredictionMutation(@Nonnull String playId, @Nonnull PlayFilters output) {
    Utils.checkNotNull(playId, "playId == null");
    Utils.checkNotNull(output, "output == null");
    variables = new Variables(playId, output);
  }

  @Override
  public String operationId() {
    return "0c9abe6938286a7b85b02e697a037e85f40c3821fca0d24dbe65123220fdf2a8";
  }

  @Override
  public String queryDocument() {
    // The two variables are joined into one inline input object; the argument map in Data.FIELDS
    // has to describe the same structure.
    return "mutation PutPlayCallerPredictionMutation($playId: ID!, $output: PlayCallerOutcomeInput!) {\n"
        + "  putPlayCallerPrediction(prediction: {playId: $playId, outcome: $output})\n"
        + "}";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Data wrapData(Data data) {
    return (Data) data;
  }
}
