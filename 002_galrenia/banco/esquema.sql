-- Tabelas e colunas que o emissor de etiquetas lê (PostgreSQL).
create table grupo (
    ncodigo integer primary key,
    cdescricao varchar(60) not null
);

create table subgrupo (
    ncodigo integer primary key,
    ngrupo integer not null references grupo,
    cdescricao varchar(60) not null
);

create table marca (
    ncodigo integer primary key,
    cnome varchar(60) not null
);

create table produto (
    ncodigo integer primary key,
    cmodelo varchar(80) not null,
    creferencia varchar(40) not null,
    nsubgrupo integer not null references subgrupo,
    nmarca integer not null references marca
);

-- cidentificacao é o código de barras impresso na etiqueta.
create table peca (
    ncodigo integer primary key,
    nproduto integer not null references produto,
    ctamanho varchar(10) not null,
    ccor varchar(30) not null,
    cidentificacao varchar(20) not null unique,
    ddata_ultima_compra date,
    npreco_custo numeric(12,2) not null,
    npreco_venda_vista numeric(12,2) not null
);

create table compra (
    ncodigo integer primary key
);

-- ncodigo dá a ordem das etiquetas de uma compra.
create table item_da_compra (
    ncodigo integer primary key,
    ncompra integer not null references compra,
    npeca integer not null references peca
);

-- Só a primeira linha é lida: o nome fantasia sai nas etiquetas Zan e Argox.
create table estabelecimento (
    cfantasia varchar(60) not null
);
